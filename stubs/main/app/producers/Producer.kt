// Stand-in for kotlinx.coroutines' flow produceIn as PurchaseSuspendLambda kind 27 calls it.
package app.producers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

interface Producer {
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?>
}
