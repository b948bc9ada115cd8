// Stand-ins for the paging internals PurchaseSuspendLambda kinds 10 to 16 use: page events, the pager's model,
// the collector blocks and the cancellation that ends a channel's collection.
package app.paging

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

interface PageEvent

interface PagerHolder {
    val model: Any?
}

class ChannelCollector : CancellationException()

/** A collector of kinds 7, 11 and 16; the values are not applied here. */
class CollectBlock3(val first: Any?, val second: Any?, val third: Any?, val kind: Int = 0) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
