/*
 * Backs several unrelated structures with one untyped storage field and one count. Each method
 * casts storage to the shape it needs, so calling a method meant for another shape throws
 * ClassCastException. add, contains and removeAt treat storage as a LongArray whose first count
 * slots are live, and putState writes into an LruCache. set and cleanUp keep a LinkedHashMap from
 * key to size-ordered lists of weak bitmap entries, and hasNext compares count with an ArrayList's
 * size. In the bitmap shape, count tallies set calls, so every eleventh call since the last
 * cleanUp triggers another one.
 */
package app.cache

import android.graphics.Bitmap
import app.bitmapcache.CachedBitmap
import app.bitmapcache.ResolvedNames
import java.lang.ref.WeakReference
import java.util.Collections
import lru.CacheDefaults
import lru.LruCache
import payload.Payload
import state.FloatEntry
import state.Http2Writer
import kotlin.math.max

/**
 * Holds, depending on the constructor used, a growable set of longs, an int-keyed map of float
 * states, or weakly referenced bitmaps grouped by key and ordered by size.
 */
class BitmapCache {
    /**
     * Meaning depends on the shape: the live length of the LongArray, the cursor for hasNext, or
     * the number of set calls since the last cleanUp.
     */
    @JvmField
    var count: Int = 0

    @JvmField
    var storage: Any? = null

    constructor(source: Payload, count: Int) {
        storage = source
        this.count = count
    }

    /**
     * Kind 1 gives an LruCache with count 300, kind 2 an empty bitmap map with count 0, and any
     * other kind a one-element null list with count 1.
     */
    constructor(kind: Int) {
        when (kind) {
            1 -> {
                count = 300
                // reads the shared empty map so that its holder is initialised
                CacheDefaults.empty
                storage = LruCache()
            }
            2 -> storage = LinkedHashMap<ResolvedNames, ArrayList<CachedBitmap>>()
            else -> {
                count = 1
                storage = Collections.singletonList<Any?>(null)
            }
        }
    }

    constructor(items: ArrayList<Any>, kind: Int) {
        when (kind) {
            5 -> storage = items
            else -> {
                count = 0
                storage = items
            }
        }
    }

    constructor()

    fun add(value: Long) {
        if (!contains(value)) {
            val size = count
            val values = storage as LongArray
            if (size >= values.size) {
                // Grows to double the capacity, or to one more slot when that is larger, so 4 full
                // slots become 8 and an empty array becomes 1.
                storage = values.copyOf(max(size + 1, values.size * 2))
            }
            (storage as LongArray)[size] = value
            if (size >= count) {
                count = size + 1
            }
        }
    }

    fun putState(value: Float?, key: Int): FloatEntry {
        val entry = FloatEntry(value, Http2Writer.defaultPolicy)
        (storage as LruCache).put(key, entry)
        return entry
    }

    /** Drops entries whose bitmaps have been collected, and keys left without entries. */
    fun cleanUp() {
        count = 0
        @Suppress("UNCHECKED_CAST")
        val iterator = (storage as LinkedHashMap<ResolvedNames, ArrayList<CachedBitmap>>).values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            if (list.size <= 1) {
                val first = list.firstOrNull()
                val bitmap = first?.bitmap?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
                continue
            }
            val size = list.size
            var removed = 0
            for (index in 0 until size) {
                // Each removal shifts later items left, so the original index minus the removals
                // points at the next unchecked item; with [dead, live, dead] the reads hit slots
                // 0, 0 and 1.
                val current = index - removed
                if (list[current].bitmap.get() == null) {
                    list.removeAt(current)
                    removed++
                }
            }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }

    fun contains(value: Long): Boolean {
        val size = count
        for (index in 0 until size) {
            if ((storage as LongArray)[index] == value) {
                return true
            }
        }
        return false
    }

    fun hasNext(): Boolean = count < (storage as ArrayList<*>).size

    /**
     * Indexes at or past count are ignored; later values shift left one slot, and the stale last
     * slot falls outside count.
     */
    fun removeAt(index: Int) {
        val size = count
        if (index < size) {
            val last = size - 1
            var position = index
            while (position < last) {
                val values = storage as LongArray
                values[position] = values[position + 1]
                position++
            }
            count--
        }
    }

    @Synchronized
    fun set(key: ResolvedNames, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        @Suppress("UNCHECKED_CAST")
        val entries = storage as LinkedHashMap<ResolvedNames, ArrayList<CachedBitmap>>
        val list = entries.getOrPut(key) { ArrayList() }
        // The same bitmap is recognised by identity hash and by reference, not by equals.
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = CachedBitmap(identityHashCode, WeakReference(bitmap), extras, size)
        val listSize = list.size
        var index = 0
        // entries stay sorted by size, largest first
        while (true) {
            if (index >= listSize) {
                list.add(entry)
                break
            }
            val current = list[index]
            // With sizes [300, 200, 100], a new 150 skips the first two entries and is inserted
            // before 100.
            if (size < current.size) {
                index++
                continue
            }
            // Only the entry at the insertion point is checked for the same bitmap; a match is
            // replaced in place instead of duplicated.
            if (current.identityHashCode == identityHashCode && current.bitmap.get() === bitmap) {
                list[index] = entry
            } else {
                list.add(index, entry)
            }
            break
        }
        // The post-increment compares the old value, so cleanUp runs once count has reached 10 and
        // then resets it to 0.
        if (count++ >= 10) {
            cleanUp()
        }
    }
}
