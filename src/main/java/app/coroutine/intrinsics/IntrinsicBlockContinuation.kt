/*
 * A two-step continuation state machine that runs a plain function block as a coroutine body under
 * a non-empty context. The first resume invokes the block with this object as its continuation,
 * and the second passes the block's eventual result through to the completion. Any later resume is
 * an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IntrinsicBlockContinuation(
    callerCompletion: Continuation<Any?>,
    coroutineContext: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Continuation<*>,
) : ContinuationImpl(callerCompletion, coroutineContext) {
    var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (state) {
        0 -> {
            state = 1
            // Rethrows a failure handed to the first resume, so in that case the block never runs.
            result.getOrThrow()
            block.invoke(receiver, this)
        }

        1 -> {
            state = 2
            result.getOrThrow()
        }

        else -> error("This coroutine had already completed")
    }
}
