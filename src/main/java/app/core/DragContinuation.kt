/*
 * Continuation frame for a suspending call: invokeSuspend stores the result, sets label's sign bit
 * and re-enters the suspend function with this frame.
 */
package app.core

import kotlin.coroutines.Continuation

class DragContinuation(completion: Continuation<Any?>?) : u5.c_2(completion) {
    var result: Any? = null
    var label: Int = 0
    var ref: kotlin.jvm.internal.a0_2? = null
    var owner: q.k1_2? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return androidx.compose.foundation.gestures.a_2.b(null, 0L, this)
    }
}
