// Stand-in for Compose's SnapshotStateObserver (PurchaseSuspendLambda kind 17): reads are not tracked here, the block runs.
package app.observe

class Store {
    fun observeReads(scope: Any?, onChange: (Any?) -> Unit, block: () -> Any?) {
        block()
    }
}
