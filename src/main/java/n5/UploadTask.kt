/*
 * Runs one photo upload as a two-argument coroutine body. Each invoke builds a fresh SceneLoader
 * from the captured request, dependencies, title, flags, callbacks and the two states. It then
 * runs that loader in the caller's coroutine scope.
 */
package n5

import app.celestial.ui.SceneLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The upload started by UiHelpers.submitUpload: SceneLoader saves, uploads or places the photo. */
class UploadTask(
    private val request: app.celestial.ui.PendingUpload,
    private val container: v4.AppDependencies,
    private val title: String,
    private val replaceExisting: Boolean,
    private val solveOnline: Boolean,
    private val onNeedManualPlace: (Any?) -> Any?,
    private val onDismiss: () -> Unit,
    private val transform: l0.y0_2,
    private val busy: l0.y0_2,
    private val continuation: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The two states arrive untyped, and these generic casts cannot be checked at runtime, so a
     * wrong element type would only fail when the loader uses the state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val loader = SceneLoader(
            request, container, title, replaceExisting, solveOnline, { onNeedManualPlace(it) }, onDismiss,
            transform as androidx.compose.runtime.MutableState<app.calibration.SolarCircleCropTransform>,
            busy as androidx.compose.runtime.MutableState<Boolean>,
        )
        // startCoroutineUninterceptedOrReturn returns the block's result at once, or the suspended
        // marker so that the given continuation resumes when the loader ends.
        return (suspend { loader(scope as kotlinx.coroutines.CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
