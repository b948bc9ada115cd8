// Stand-in for datastore-core's single-process coordinator under the name app.datastore's continuations resume:
// read runs a block under the lock, check runs one with whether the lock was free.
package app.datastore

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StoreHandle(val lock: Mutex = Mutex()) {
    suspend fun read(block: (suspend () -> Any?)?): Any? = lock.withLock { block?.invoke() }

    suspend fun check(block: (suspend (Boolean) -> Any?)?): Any? {
        val locked = lock.tryLock()
        try {
            return block?.invoke(locked)
        } finally {
            if (locked) lock.unlock()
        }
    }
}
