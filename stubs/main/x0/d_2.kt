// Stand-in for Compose's Alignment under its R8 name.
package x0

interface d_2 {
    /** align: the offset of [size] inside [space]; nothing is placed here, so the start. */
    fun a(size: Long, space: Long, layoutDirection: q2.k_2): Long = 0L
}
