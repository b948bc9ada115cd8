// Stand-ins for kotlinx.coroutines' flow internals that PurchaseSuspendLambda kinds 6, 7 and 27 use, in the
// call form of its lowered code (an explicit continuation), handing on to the real flows and channels.
package app.flow

import app.datastore.VersionFilter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A FlowCollector as the lowered code calls it. */
interface LifecycleHolder {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}

interface ThrowingCollector {
    val error: Throwable
}

interface StateCell : Flow<Any?>

class MappedFlow(val flow: StateCell, val filter: VersionFilter) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}

object SharedEvents {
    @JvmStatic
    fun collect(events: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { events.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}

object FlowEmitters {
    @JvmStatic
    fun emitAll(collector: LifecycleHolder, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? =
        suspend {
            for (value in channel) suspendCoroutineUninterceptedOrReturn<Any?> { collector.emit(value, it) }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
