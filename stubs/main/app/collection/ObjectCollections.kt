// Stand-ins for androidx.collection's MutableScatterMap / MutableScatterSet under the names ResourceHolder (kind 27) uses: open-addressed, with the same metadata layout (one byte a slot, < 128 = full).
package app.collection

class ObjectMap {
    @JvmField var keys: Array<Any?> = arrayOfNulls(8)
    @JvmField var values: Array<Any?> = arrayOfNulls(8)
    @JvmField var metadata: LongArray = emptyMetadata(8)

    private fun emptyMetadata(capacity: Int) = LongArray(capacity / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

    private fun isFull(index: Int) = (metadata[index shr 3] ushr ((index and 7) shl 3) and 0xffL) < 128L

    private fun setSlot(index: Int, full: Boolean) {
        val shift = (index and 7) shl 3
        val word = metadata[index shr 3] and (0xffL shl shift).inv()
        metadata[index shr 3] = word or ((if (full) 0L else 0x80L) shl shift)
    }

    private fun indexOf(key: Any?): Int = keys.indices.firstOrNull { isFull(it) && keys[it] == key } ?: -1

    operator fun get(key: Any?): Any? = indexOf(key).let { if (it < 0) null else values[it] }

    fun remove(key: Any?): Any? {
        val index = indexOf(key)
        if (index < 0) return null
        return values[index].also { removeValueAt(index) }
    }

    fun removeValueAt(index: Int) {
        // A removed slot becomes empty here, whereas androidx.collection marks it deleted so that
        // its hash probes continue past it.
        setSlot(index, false)
        keys[index] = null
        values[index] = null
    }

    /** The slot of [key], or the inverse of the free slot it goes into (marked full here). */
    fun findInsertIndex(key: Any?): Int {
        val found = indexOf(key)
        if (found >= 0) return found
        var free = keys.indices.firstOrNull { !isFull(it) }
        // Grows only when no slot is free, while MutableScatterMap resizes once its 7/8 load limit
        // is reached.
        if (free == null) {
            free = keys.size
            keys = keys.copyOf(keys.size * 2)
            values = values.copyOf(values.size * 2)
            val old = metadata
            metadata = emptyMetadata(keys.size)
            for (i in 0 until free) setSlot(i, (old[i shr 3] ushr ((i and 7) shl 3) and 0xffL) < 128L)
        }
        setSlot(free, true)
        return free.inv()
    }
}

class ObjectSet {
    private val items = LinkedHashSet<Any?>()

    fun add(value: Any?): Boolean = items.add(value)

    fun remove(value: Any?): Boolean = items.remove(value)

    fun isEmpty(): Boolean = items.isEmpty()
}
