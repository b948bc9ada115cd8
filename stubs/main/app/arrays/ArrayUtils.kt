// Stand-in for the collection library's array helpers that the hit-path code copied into SkyHelper calls.
package app.arrays

object ArrayUtils {
    /** marks every slot of a hash table's metadata empty (each byte 0x80) */
    fun resetMetadata(metadata: LongArray) = metadata.fill(-9187201950435737472L)

    fun clearRange(values: Array<Any?>, from: Int, to: Int) = values.fill(null, from, to)
}
