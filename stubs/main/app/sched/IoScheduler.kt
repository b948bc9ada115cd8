// Stand-in for kotlinx.coroutines' IO dispatcher (DefaultIoScheduler) under the name PurchaseSuspendLambda uses: the real one.
package app.sched

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object IoScheduler {
    val instance: CoroutineContext = Dispatchers.IO
}
