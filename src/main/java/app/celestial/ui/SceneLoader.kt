/*
 * Turns a pending upload into a sky scene by branching on its kind. Moon uploads are saved as
 * overlay records and pushed to the sky bridge. Solar-system uploads are cropped, prepared as
 * plates and handed to a background upload. Any other kind becomes a deepsky plate that is either
 * solved or saved. onComplete runs unless a branch returns early, while the finally block clears
 * the uploading flag on every exit, including exceptions.
 */
package app.celestial.ui

import androidx.compose.runtime.MutableState
import app.calibration.SkyPlateTargetKind
import app.calibration.MoonOverlayRecord
import app.calibration.SolarCircleCropTransform
import app.catalog.SuspendTask
import app.sky.images.CelestialPlateStore
import app.sky.images.MoonOverlayStore
import v4.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class SceneLoader(
    private val pending: PendingUpload,
    private val deps: AppDependencies,
    private val name: String,
    private val preserveName: Boolean,
    private val withinLimit: Boolean,
    private val onResult: (String) -> Unit,
    private val onComplete: () -> Unit,
    private val safeSolarCircle: MutableState<SolarCircleCropTransform>,
    private val uploading: MutableState<Boolean>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val payload = pending.kind
            val moonBitmap = pending.bitmap

            if (payload == "moon") {
                val moonImages = withContext(Dispatchers.Default) {
                    MoonOverlayStore.prepareImages(pending.bitmap)
                }

                val record = withContext(Dispatchers.IO) {
                    // The result is cast to MoonOverlayRecord, so any other result type throws
                    // here; the finally block still resets uploading.
                    SuspendTask(deps, moonImages, name, 2).invoke(scope) as MoonOverlayRecord
                }

                // Sends the overlays, the saved record's among them, before the scene switches to
                // "moon".
                val overlays = deps.moonStore.overlayCommand()
                deps.sky.bridge.call(overlays.method, overlays.params)
                deps.sky.setScene("moon", deps.settings)
            } else if (payload == "solarSystem") {
                // Without a target id the method returns before onComplete, and only the finally
                // block runs.
                val solarTargetId = pending.solarTargetId ?: return

                val transform = safeSolarCircle.value
                val width = moonBitmap.width.toDouble()
                val height = moonBitmap.height
                // Shorter side scaled by the transform, clamped to 512..2048 pixels
                val cropSize = min(
                    2048.0,
                    max(512.0, floor(max(1.0, min(width, height.toDouble()) * transform.scale)))
                ).toInt()

                val cropped = withContext(Dispatchers.Default) {
                    pending.cropSolarCircle(cropSize, safeSolarCircle.value)
                }

                val preparedPlate = withContext(Dispatchers.Default) {
                    CelestialPlateStore.preparePlateImages(cropped, SkyPlateTargetKind.solarSystem)
                }

                val solverUploader = deps.solver
                val trimmedName = name.trim()

                // The upload runs in the solver's own scope and is not awaited, so the scene
                // switch and onComplete happen before it finishes.
                solverUploader.scope.launch {
                    solverUploader.uploadSolarSystem(preparedPlate, trimmedName, solarTargetId, preserveName)
                }

                deps.sky.setScene("selrarel", deps.settings)
            } else {
                val preparedPlate = withContext(Dispatchers.Default) {
                    CelestialPlateStore.preparePlateImages(pending.bitmap, SkyPlateTargetKind.deepsky)
                }

                // Within the limit the plate is solved; otherwise it is only saved.
                if (withinLimit) {
                    deps.solver.solvePlate(preparedPlate, name.trim())
                } else {
                    val savedId = deps.solver.savePlate(preparedPlate, name.trim())
                    // A saved id goes to onResult and skips onComplete; a null id falls through to
                    // onComplete.
                    if (savedId != null) {
                        onResult.invoke(savedId)
                        return
                    }
                }
            }

            onComplete.invoke()
        } finally {
            uploading.value = false
        }
    }
}
