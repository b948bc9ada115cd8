// Stand-ins for DataStore's internals that PurchaseSuspendLambda kinds 7 and 8 use: the store (its scope, cached
// state and write queue), an update message, and the blocks that read the state and filter its versions.
package app.datastore

import app.sky.ComposableFunction2
import app.util.CoroutineContextScope
import app.util.ScopeHolder
import kotlin.coroutines.CoroutineContext

interface ResourceHolder6 {
    val scope: CoroutineContextScope
    val cache: Cache
    val queue: Queue

    interface Cache {
        val flow: Any?
        fun current(): Any?
    }

    interface Queue {
        val messages: Any?
        val pending: Any?
        val scope: Any?
    }
}

class ChannelItem(val block: ComposableFunction2, val acknowledgement: ScopeHolder, val current: Any?, val context: CoroutineContext)

/** Reads the store's current state (kind 7); not read here. */
class FlowBlock(val store: ResourceHolder6, completion: Any?, val kind: Int) : ComposableFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = UnsetOutcome.unset
}

class VersionFilter(val kind: Int, completion: Any?, val version: Int)
