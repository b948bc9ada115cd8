// Stand-in for datastore-core's run-once initializer under the name app.datastore's continuations resume:
// produce runs the block once under a mutex, collect waits until it has run.
package app.datastore

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TrieNodeDelegate(private val block: suspend () -> Unit) {
    private val mutex = Mutex()
    private val done = CompletableDeferred<Unit>()

    suspend fun produce(): Any? = mutex.withLock {
        if (!done.isCompleted) {
            block()
            done.complete(Unit)
        }
    }

    suspend fun collect(): Any? = done.await()
}
