// Stand-in for datastore-core's DataStore implementation under the name app.datastore's continuations resume
// (readData, readImpl, updateImpl): hands on to a real androidx.datastore.core.DataStore.
package app.datastore

import kotlinx.coroutines.flow.first

class DataStore(val delegate: androidx.datastore.core.DataStore<Any?>) {
    suspend fun readData(): Any? = delegate.data.first()

    companion object {
        @JvmStatic
        suspend fun readImpl(store: DataStore, flag: Boolean): Any? = store.readData()

        @JvmStatic
        suspend fun updateImpl(store: DataStore, transform: (suspend (Any?) -> Any?)?): Any? =
            store.delegate.updateData { transform?.invoke(it) ?: it }
    }
}
