package app.settings2

import app.calibration.ImageSize
import app.calibration.SolarCircleCropTransform
import app.celestial.ui.SkyPositionUpdater

/**
 * The photo aligner's frame (UiHelpers.photoAligner): pinch and drag on the photo move and scale
 * the crop through SkyPositionUpdater.
 */
class PhotoAlignerFrame(
    private val transform: SolarCircleCropTransform,
    private val size: ImageSize,
    private val onChange: (Any?) -> Any?,
    private val bitmap: android.graphics.Bitmap,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as l0.p_2
        val gesture = SkyPositionUpdater(
            l0.d_2.N(transform, composer), l0.d_2.N(transform.scale, composer), l0.d_2.N({ value: Any? -> onChange(value) }, composer), size,
        )
        s.c_2.a(p1.z_2.a(x0.n_2.a, bitmap, gesture), null, null, composer, 0)
        return Unit
    }
}
