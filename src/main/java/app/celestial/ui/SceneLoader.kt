package app.celestial.ui

import androidx.compose.runtime.MutableState
import app.calibration.SolarCircleCropTransform
import v4.AppDependencies
import app.sky.images.SkyPlatePreparedImages as PreparedPlateImages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Runs one pending load by its kind. `uploading` is cleared in `finally`, so it resets on every
 * exit, including early returns and thrown exceptions.
 */
class SceneLoader(
    private val pending: ApiService,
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
            val payload = pending.getKind()
            val moonBitmap = pending.getBitmap()

            if (payload == "moon") {
                val moonImages = withContext(Dispatchers.Default) {
                    pending.prepareMoonImages()
                }

                val record = withContext(Dispatchers.IO) {
                    deps.saveMoonOverlay(moonImages, name)
                }

                val overlayCatalog = deps.getOverlayCatalog()
                val scene = deps.getScene()
                // Copies the overlays for the saved record's ids into the scene before it switches
                // to "moon".
                for (entry in overlayCatalog.entriesFor(record.getOverlayIds())) {
                    scene.getOverlays().put(entry.key, entry.value)
                }
                scene.setScene("moon", deps.getSky())
            } else if (payload == "solarSystem") {
                // With no target id this returns without calling onComplete, though `finally`
                // still clears `uploading`.
                val solarTargetId = pending.getSolarTargetId() ?: return

                val transform = safeSolarCircle.value
                val width = moonBitmap.width.toDouble()
                val height = moonBitmap.height
                // Shorter side scaled by the transform, clamped to 512..2048 pixels
                val cropSize = min(
                    2048.0,
                    max(512.0, floor(max(1.0, min(width, height.toDouble()) * transform.scale)))
                ).toInt()

                // For example, a 3000x4000 bitmap at scale 0.5 gives 1500, while scale 0.1 gives
                // 300, which is raised to 512.
                val cropped = withContext(Dispatchers.Default) {
                    pending.cropSolarCircle(cropSize, safeSolarCircle.value)
                }

                val preparedPlate = withContext(Dispatchers.Default) {
                    PreparedPlateImages.from(cropped)
                }

                val solverUploader = deps.getSolver()
                val trimmedName = name.trim()

                // The upload runs in the solver's own scope and is not awaited, so the scene
                // switches at once and upload failures never reach this try.
                solverUploader.scope.launch {
                    solverUploader.uploadSolarSystem(preparedPlate, trimmedName, solarTargetId, preserveName)
                }

                deps.getScene().setScene("selrarel", deps.getSky())
            } else {
                val preparedPlate = withContext(Dispatchers.Default) {
                    pending.preparePlateImages()
                }

                // A non-null saved id goes to onResult and skips onComplete. A null id falls
                // through to onComplete.
                if (withinLimit) {
                    deps.getSky().setLoading(true)
                    deps.getSolver().solvePlate(preparedPlate, name.trim())
                } else {
                    val savedId = deps.getSolver().savePlate(preparedPlate, name.trim())
                    if (savedId != null) {
                        onResult.invoke(savedId)
                        return
                    }
                }
            }

            onComplete.invoke()
        } finally {
            uploading.setValue(false)
        }
    }
}
