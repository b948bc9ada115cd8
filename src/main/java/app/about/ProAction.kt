/*
 * Runs one of several unrelated callbacks picked by kind, and kind also decides what types arg and
 * extra are cast to. A cast to a non-generic type that does not fit throws ClassCastException.
 * Kinds 0 to 4 and the fallback change Compose state or the sky view and return Unit. Kinds 5 to 9
 * pass both values to a serializer helper and return its result. Kind 1 and the fallback reach the
 * sky view through the app graph's stores and bridge.
 */
package app.about

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.calibration.CatalogCategory
import v4.AppDependencies as AppGraph
import app.scene.WorkLibraryPendingDelete as MoonCommand
import app.scene.WorkLibraryKind as OverlayKind
import app.scene.SceneController as SkyController
import java.util.UUID
import serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.EnumSerializer
import serialization.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import serialization.JsonNamesMapKt

class ProAction(
    val arg: Any?,
    val kind: Int,
    val extra: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = arg as () -> Unit
                @Suppress("UNCHECKED_CAST")
                if (!(extra as State<ProState>).value.isBusy) {
                    onClick()
                }
            }
            1 -> {
                val command = arg as MoonCommand
                val graph = extra as AppGraph
                val sky = graph.sky
                val overlays = graph.moonOverlays
                // Celestial entries live in the solver's records. Every other kind is a Moon
                // overlay, so after the delete the overlay list is rebuilt and sent to the sky
                // view again.
                if (command.kind == OverlayKind.celestial) {
                    graph.records.removeRecord(command.id)
                } else {
                    overlays.deleteOverlay(command.id)
                    val overlayCommand = overlays.overlayCommand()
                    sky.bridge.send("setMoonOverlays", overlayCommand.params)
                }
                // Cleared on both paths, so the pending deletion ends whether a record or an
                // overlay was removed.
                sky.pendingRemoval.value = null
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (extra as MutableState<String>).value = arg as String
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (extra as MutableState<CatalogCategory>).value = arg as CatalogCategory
            }
            4 -> {
                val launcher = arg as c.k_2
                @Suppress("UNCHECKED_CAST")
                (extra as MutableState<Boolean>).value = true
                launcher.V(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ),
                )
            }
            // Kinds 5 to 9 pass both values on in the order each target takes them and return its
            // result. Every other kind ends at the Unit return below.
            5 -> return SealedClassSerializer.c(arg as String, extra as SealedClassSerializer<*>)
            6 -> return EnumSerializer.a(arg as EnumSerializer<*>, extra as String)
            7 -> return ObjectSerializer.b(arg as String, extra as ObjectSerializer<*>)
            8 -> return JsonNamesMapKt.a(arg as SerialDescriptor, extra as Json)
            9 -> return JsonNamesMapKt.b(arg as SerialDescriptor, extra as JsonNamingStrategy)
            else -> {
                // Restart the sky view with the current settings.
                val sky = arg as SkyController
                val settings = (extra as AppGraph).settings
                // Any running job is cancelled before the loader is reset. The random UUID then
                // gives the view a session id that differs from the previous one, and only after
                // that are the settings applied.
                sky.job?.cancel()
                sky.loader.reset()
                sky.sessionId.value = UUID.randomUUID().toString()
                sky.applySettings(settings)
            }
        }
        return Unit
    }
}
