/*
 * Handles clicks from the Pro sheet, the deletion dialogs, copying, selection, the location picker
 * and the settings reset, with kind choosing how first, second and third are cast. Kind 0 drives
 * the purchase flow: it checks the view model's busy flag and state, marks the work as started,
 * and launches verifyCode or purchasePro on the view model's scope. Kinds 1 and 5 talk to the sky
 * view over the graph's bridge. The others update Compose state or call the given callbacks.
 */
package app.about

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import v4.AppDependencies as AppGraph
import app.catalog.SkyStore
import app.catalog.SolveUploader
import app.util.SkyHelper
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class ProUiAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as PurchaseViewModel
                val activity = second as Activity?
                @Suppress("UNCHECKED_CAST")
                val uiState = third as State<ProState>
                // The branch follows the state the UI drew, but the view model's flow is checked
                // again, so a state that has moved on since the draw starts nothing.
                if (uiState.value.requiresCode) {
                    val flow = viewModel._state
                    if (!viewModel.busy && flow.value.requiresCode) {
                        val normalizedEmail = flow.value.email.trim().lowercase()
                        val code = flow.value.verificationCode
                        if (code.length == 6) {
                            viewModel.busy = true
                            flow.value = flow.value.copy(checking = true, notice = null)
                            viewModel.scope.launch { verifyCode(viewModel, normalizedEmail, code) }
                        }
                    }
                } else if (activity != null) {
                    val flow = viewModel._state
                    if (!viewModel.busy && !flow.value.isPro && !flow.value.purchasing) {
                        val normalizedEmail = flow.value.email.trim().lowercase()
                        // Without an '@' no checkout starts: the notice asks for the e-mail and
                        // the e-mail field is shown.
                        if ('@' !in normalizedEmail) {
                            flow.value = flow.value.copy(notice = ProNotice.emailRequired, requiresEmail = true)
                        } else {
                            // Stored before busy is set, because onEmailChanged ignores input
                            // while busy.
                            viewModel.onEmailChanged(normalizedEmail)
                            viewModel.busy = true
                            flow.value = flow.value.copy(checking = false, purchasing = true, notice = null)
                            viewModel.scope.launch { purchasePro(viewModel, normalizedEmail, activity) }
                        }
                    }
                }
            }
            1 -> {
                val graph = first as AppGraph
                val overlays = graph.moonOverlays
                @Suppress("UNCHECKED_CAST")
                val selected = second as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val source = third as State<String>
                val id = selected.value
                // A null selection means there is nothing to delete. After a deletion the
                // selection is cleared.
                if (id != null) {
                    // Moon overlays are deleted, then the list is rebuilt and sent to the sky view
                    // again. Any other source removes a solver record.
                    if (source.value == "moon") {
                        overlays.deleteOverlay(id)
                        val overlayCommand = overlays.overlayCommand()
                        graph.sky.bridge.send("setMoonOverlays", overlayCommand.params)
                    } else {
                        graph.records.removeRecord(id)
                    }
                    selected.value = null
                }
            }
            2 -> {
                val context = first as Context
                val text = second as String
                @Suppress("UNCHECKED_CAST")
                val copied = third as MutableState<String?>
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // The text serves as both the clip's label and its content, and the copied state
                // records which text was copied last.
                clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
                copied.value = text
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onSelect = first as (String) -> Unit
                val title = second as String
                @Suppress("UNCHECKED_CAST")
                val onDone = third as () -> Unit
                onSelect(title)
                onDone()
            }
            4 -> {
                val latitude = first as Double?
                val longitude = second as Double?
                @Suppress("UNCHECKED_CAST")
                val onPick = third as (Double, Double) -> Unit
                if (latitude != null && longitude != null) {
                    // Both values must be present. Each is clamped to its range, so 95.0 and
                    // -200.0 become 90.0 and -180.0.
                    onPick(latitude.coerceIn(-90.0, 90.0), longitude.coerceIn(-180.0, 180.0))
                }
            }
            5 -> {
                // Restore the default settings and push them to the sky view.
                val settings = first as SkyHelper
                val sky = (second as AppGraph).sky
                @Suppress("UNCHECKED_CAST")
                val resetPending = third as MutableState<Boolean>
                settings.setLocale("zh-CN")
                settings.setLatitude(31.299)
                settings.setLongitude(120.585)
                settings.setLandscapeVisible(true)
                settings.setConstellationVisible(true)
                settings.setGridAltAzVisible(false)
                settings.setGridRaDecVisible(false)
                settings.setEclipticVisible(false)
                settings.setSkyBackgroundVisible(true)
                settings.setConstellationMode("western")
                settings.setScene("sky")
                settings.setRunning(true)
                settings.setAutoRotate(true)
                settings.setDaysPerSecond(3.0)
                settings.setOnlineConsented(false)
                // The defaults are written to the settings first. Then each sync command built
                // from them goes over the bridge, and a snapshot request follows before the
                // pending reset is cleared.
                for (command in settings.buildSyncCommands()) {
                    sky.bridge.send(command.name, command.payload)
                }
                sky.bridge.send("getSnapshot", JsonObject(emptyMap()))
                resetPending.value = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onSelect = first as (String) -> Unit
                val label = second as String
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<String?>).value = null
                onSelect(label)
            }
        }
    }
}

/** The graph's Moon store and plate solver under the names the Moon and works deletions read. */
internal val AppGraph.moonOverlays: SkyStore get() = moonStore
internal val AppGraph.records: SolveUploader get() = solver
internal fun SolveUploader.removeRecord(id: String) = deleteRecord(id)
