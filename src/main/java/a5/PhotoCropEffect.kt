package a5

import app.calibration.ImageSize
import app.calibration.SolarCircleCropTransform
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The photo aligner's effect: SuspendTask kind 1 hands the transform, kept within the image, back through onChange. */
class PhotoCropEffect(
    private val onChange: (Any?) -> Any?,
    private val transform: SolarCircleCropTransform,
    private val size: ImageSize,
    private val continuation: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { app.catalog.SuspendTask(onChange, transform, size, kind).invoke(scope as kotlinx.coroutines.CoroutineScope) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
