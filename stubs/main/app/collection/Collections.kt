// Stand-in for the collection library's growable list and long-keyed hash map (metadata bytes: 0x80 empty, 0xFF end, below 128 full) used by SkyHelper's hit paths.
package app.collection

import app.arrays.ArrayUtils

class GrowableList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return true
    }
}

object HashTables {
    @JvmField
    val EMPTY_GROUP = longArrayOf(-9187201950435737345L, -1L)

    /** the number of entries a table of this capacity takes before it grows (7/8 load) */
    fun loadedCapacity(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8
}

open class LongMap(initialCapacity: Int) {
    @JvmField
    var capacity: Int = maxOf(7, Integer.highestOneBit(maxOf(initialCapacity, 1) * 2) - 1)

    @JvmField
    var metadata: LongArray = newMetadata(capacity)

    @JvmField
    var keys: LongArray = LongArray(capacity)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size: Int = 0

    @JvmField
    var growthLimit: Int = HashTables.loadedCapacity(capacity)

    protected fun isFull(slot: Int): Boolean = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL) < 128L

    protected fun markFull(slot: Int) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl shift).inv()
    }

    /**
     * Finds a key by scanning every slot from 0, whereas androidx.collection's long-keyed maps
     * probe from the key's hash, so a new key here takes the lowest free slot.
     */
    protected fun slotOf(key: Long): Int = (0 until capacity).firstOrNull { isFull(it) && keys[it] == key } ?: -1

    operator fun get(key: Long): Any? = slotOf(key).let { if (it < 0) null else values[it] }

    companion object {
        fun newMetadata(capacity: Int): LongArray {
            val metadata = LongArray((capacity + 15) / 8)
            ArrayUtils.resetMetadata(metadata)
            val shift = (capacity and 7) shl 3
            metadata[capacity shr 3] = metadata[capacity shr 3] or (0xffL shl shift)
            return metadata
        }
    }
}

class LongKeyedMap(initialCapacity: Int) : LongMap(initialCapacity) {
    /** the slot of [key], taken (and counted) when the key is new; the table grows when full */
    fun findInsertIndex(key: Long): Int {
        val existing = slotOf(key)
        if (existing >= 0) return existing
        if (growthLimit == 0) grow()
        val slot = (0 until capacity).first { !isFull(it) }
        markFull(slot)
        size++
        growthLimit--
        return slot
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val oldFull = (0 until capacity).filter { isFull(it) }
        capacity = capacity * 2 + 1
        metadata = newMetadata(capacity)
        keys = LongArray(capacity)
        values = arrayOfNulls(capacity)
        size = 0
        growthLimit = HashTables.loadedCapacity(capacity)
        for (slot in oldFull) {
            val at = findInsertIndex(oldKeys[slot])
            keys[at] = oldKeys[slot]
            values[at] = oldValues[slot]
        }
    }
}
