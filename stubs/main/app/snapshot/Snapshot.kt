// Stand-in for Compose runtime's per-thread value map and state key under readable names the app's library copies use.
package app.snapshot

/** thread ids (sorted) and their values */
class ThreadValueMap(@JvmField val ids: LongArray, @JvmField val values: Array<Any?>) {
    /** index of [id], or a negative number when absent */
    fun find(id: Long): Int = java.util.Arrays.binarySearch(ids, id)

    /** a copy with [value] for [id] added */
    fun with(value: Any?, id: Long): ThreadValueMap {
        val at = -(find(id) + 1)
        val newIds = LongArray(ids.size + 1)
        val newValues = arrayOfNulls<Any?>(ids.size + 1)
        System.arraycopy(ids, 0, newIds, 0, at)
        System.arraycopy(values, 0, newValues, 0, at)
        newIds[at] = id
        newValues[at] = value
        System.arraycopy(ids, at, newIds, at + 1, ids.size - at)
        System.arraycopy(values, at, newValues, at + 1, ids.size - at)
        return ThreadValueMap(newIds, newValues)
    }
}

object ThreadMaps {
    @JvmField
    val EMPTY = ThreadValueMap(LongArray(0), arrayOfNulls(0))
}

/** the key a saveable value is registered under */
class StateKey(@JvmField val key: String)
