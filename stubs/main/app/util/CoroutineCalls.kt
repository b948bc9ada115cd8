// Stand-ins for kotlinx.coroutines' scope, builders and continuations under the names PurchaseSuspendLambda
// uses, in the form its lowered code calls them (an explicit continuation; launch with its default mask);
// each hands on to the real library. ScopeHolder is a CompletableDeferred, SuspendHandle a cancellable
// continuation that resumes its delegate once.
package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

interface CoroutineContextScope : CoroutineScope {
    fun context(): CoroutineContext = coroutineContext
}

typealias CoroutineStart2 = CoroutineStart

fun interface Releasable {
    fun release()
}

@Suppress("UNCHECKED_CAST")
object CoroutineDelay {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun coroutineScope(block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

class ScopeHolder(active: Boolean) {
    private var deferred = CompletableDeferred<Any?>()

    fun initParent(parent: Job?) {
        deferred = CompletableDeferred(parent)
    }

    fun await(continuation: Continuation<Any?>): Any? =
        suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(continuation)
}

class SuspendHandle(val mode: Int, private val delegate: Continuation<Any?>) {
    private var outcome: Result<Any?>? = null
    private var waiting = false
    private var cancelHandler: Any? = null

    fun prepare() {}

    fun onCancel(handler: Any?) {
        cancelHandler = handler
    }

    fun resumeWith(value: Any?) = complete(Result.success(value))

    /**
     * cancel never runs the handler stored by onCancel, unlike kotlinx.coroutines, where
     * cancelling a continuation invokes its invokeOnCancellation handler.
     */
    fun cancel(cause: Throwable) = complete(Result.failure(cause))

    fun result(): Any? {
        outcome?.let { return it.getOrThrow() }
        waiting = true
        return COROUTINE_SUSPENDED
    }

    private fun complete(result: Result<Any?>) {
        // A second resumeWith is dropped here, while kotlinx.coroutines throws
        // IllegalStateException when an already resumed continuation is resumed again.
        if (outcome != null) return
        outcome = result
        if (waiting) delegate.resumeWith(result)
    }
}
