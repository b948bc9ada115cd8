/*
 * Has the same two-step state machine as IntrinsicBlockContinuation, but is built on
 * RestrictedContinuationImpl, which accepts only a completion whose context is
 * EmptyCoroutineContext; AppUtils chooses it for that case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class UndispatchedBlockContinuation(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    callerCompletion: Continuation<Any?>,
    val receiver: Continuation<*>
) : RestrictedContinuationImpl(callerCompletion) {

    var state = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (state) {
        0 -> {
            state = 1
            result.getOrThrow()
            block.invoke(receiver, this)
        }
        // This state is reached when the block suspended and is later resumed with its result.
        1 -> {
            state = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
