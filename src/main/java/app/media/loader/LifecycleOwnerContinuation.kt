@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.loader

import androidx.lifecycle.m0_2
import app.util2.UiHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.d0

class LifecycleOwnerContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var owner: m0_2? = null
    var objectRef: d0? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this as a resumption, so awaitStarted can tell it from a first call
        // on this frame.
        this.label = this.label or Int.MIN_VALUE
        return UiHelpers.awaitStarted(null, this)
    }
}
