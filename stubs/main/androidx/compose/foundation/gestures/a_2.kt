// Stand-in for R8-merged Compose gesture statics (b: the suspending drag wait app.core.DragContinuation resumes,
// continuation passed explicitly; c: Modifier.scrollable, which keeps the modifier). Gestures are not rebuilt, so nothing is awaited.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation

object a_2 {
    @JvmStatic
    fun b(scope: Any?, pointerId: Long, continuation: Continuation<Any?>): Any? = null

    @JvmStatic
    fun c(modifier: x0.q_2, state: Any?, orientation: Any?, overscroll: Any?, enabled: Boolean, reverse: Boolean, fling: Any?, interaction: Any?): x0.q_2 = modifier
}
