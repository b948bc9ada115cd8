// Stand-in for R8-merged Compose gesture statics (b: the suspending drag wait app.core.DragContinuation resumes,
// continuation passed explicitly). Gestures are not rebuilt, so nothing is awaited.
package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation

object a_2 {
    @JvmStatic
    fun b(scope: Any?, pointerId: Long, continuation: Continuation<Any?>): Any? = null
}
