// Stand-in for Compose's Color statics under their R8 name: colours are packed longs (ARGB in the high 32 bits).
package e1

object x_2 {
    /** Black */
    @JvmField val b: Long = 0xFF000000L shl 32
    /** White */
    @JvmField val c: Long = 0xFFFFFFFFL shl 32
    /** Transparent */
    @JvmField val f: Long = 0L
    /** Unspecified */
    @JvmField val g: Long = 0x10L

    /** copy(alpha) */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long {
        val a = (alpha.coerceIn(0f, 1f) * 255 + 0.5f).toLong()
        return (color and (0xffL shl 56).inv()) or (a shl 56)
    }

    /** equals */
    @JvmStatic
    fun c(a: Long, b: Long): Boolean = a == b

    /** alpha */
    @JvmStatic
    fun d(color: Long): Float = ((color ushr 56) and 0xff).toFloat() / 255f
}
