// Stand-ins for the prefetch and polling types PurchaseSuspendLambda kinds 5, 6 and 18 use.
package app.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

interface PollingTask

interface PrefetchRequest

interface Prefetcher {
    val events: Flow<Any?>
    fun prefetch(request: PrefetchRequest, continuation: Continuation<Any?>): Any?
}
