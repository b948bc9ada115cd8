// Stand-ins for OkHttp's DiskLruCache, its editor, entry and snapshot under the names ResourceHolder's commitAndGet uses.
package app.diskcache

class CacheEntry(val key: String)

class DiskLruStore {
    private val committed = HashMap<String, Any>()

    fun commit(key: String, snapshot: Any) {
        committed[key] = snapshot
    }

    fun get(key: String): Any? = committed[key]
}

class CacheEditor(val cache: Any, val entry: Any, private val snapshot: Any) {
    /** A successful edit becomes the entry's readable snapshot. */
    fun complete(success: Boolean) {
        if (success) (cache as DiskLruStore).commit((entry as CacheEntry).key, snapshot)
    }
}

class SnapshotHandle(val snapshot: Any)
