package screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateRecord
import app.catalog.StateUpdateLambda
import app.ui.TextButtonContent
import kotlinx.coroutines.flow.MutableStateFlow
import v4.AppDependencies

/**
 * The works sheet's rename confirm: the work [pendingName] of the tab [pendingKind] takes the trimmed [pendingText]
 * (a blank name changes nothing), then the dialog closes.
 */
class PlaceDialogContent(val viewModel: AppDependencies, val pendingName: l0.y0_2, val pendingKind: l0.y0_2, val pendingText: l0.y0_2) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        TextButton(onClick = {
            val id = pendingName.value as String?
            val name = (pendingText.value as String).trim()
            if (id != null && name.isNotEmpty()) {
                if (pendingKind.value == "moon") {
                    // A failed save puts the old name back.
                    val overlays = viewModel.moonStore.state as MutableStateFlow<List<MoonOverlayRecord>>
                    val before = overlays.value
                    overlays.value = before.map { if (it.id == id) it.copy(name = name) else it }
                    if (!viewModel.moonStore.persist()) overlays.value = before
                } else {
                    viewModel.plateStore.update(id, StateUpdateLambda(name, 1) as (SkyPlateRecord) -> SkyPlateRecord)
                }
            }
            pendingName.value = null
        }) {
            TextButtonContent.CONFIRM_BUTTON.invoke(currentComposer, 0)
        }
    }
}
