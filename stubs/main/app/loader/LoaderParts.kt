// Stand-ins for the loader node, its loads and state that PurchaseSuspendLambda kinds 5 and 6 use.
package app.loader

import app.tasks.PollingTask
import kotlin.coroutines.Continuation

interface SkyHelperHolder {
    val tasks: MutableList<PollingTask>
}

interface SkyHelperLoader {
    fun load(continuation: Continuation<Any?>): Any?
}

interface SkyState2
