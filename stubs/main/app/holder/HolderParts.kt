// Stand-ins for the keys, counter and blocks PurchaseSuspendLambda kinds 2, 7 and 8 hand to the pointer-input
// and DataStore internals (the write queue's pending count, its flush job, the version holder).
package app.holder

import app.sky.ComposableFunction2

class FlowKey(val kind: Int, val target: Any?)

interface Counter {
    val count: Any?
}

/** The write queue's flush job (kind 8); no write runs here. */
class CacheFlushBlock(val queue: Any?, completion: Any?, val kind: Int) : ComposableFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

class HolderBlock(val outcome: Any?, completion: Any?, val kind: Int)
