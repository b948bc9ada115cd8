/*
 * A continuation for a suspend call that waits on a lifecycle owner. When resumed, it records the
 * result, sets the top bit of label and runs awaitStarted on owner again with itself as the
 * continuation. owner must be set before that resume, or the non-null assertion throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.loader

import androidx.lifecycle.m0_2
import app.util2.awaitStarted
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.d0

class LifecycleOwnerContinuation(continuation: Continuation<Any?>) : u5.c_2(continuation) {
    var owner: m0_2? = null
    var objectRef: d0? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (suspend { awaitStarted(owner!!) }).startCoroutineUninterceptedOrReturn(this)
    }
}
