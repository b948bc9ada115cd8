// Stand-in for Compose's packed Constraints/IntOffset/IntSize statics under R8 names (plain bit packing; nothing is measured).
package q2

/** Constraints: 16 bits each for minWidth, maxWidth, minHeight, maxHeight; 0xffff = unbounded. */
object a_2 {
    private fun part(c: Long, shift: Int): Int = ((c ushr shift) and 0xffff).toInt().let { if (it == 0xffff) Int.MAX_VALUE else it }
    @JvmStatic fun k(c: Long): Int = part(c, 48)
    @JvmStatic fun i(c: Long): Int = part(c, 32)
    @JvmStatic fun j(c: Long): Int = part(c, 16)
    @JvmStatic fun h(c: Long): Int = part(c, 0)
    @JvmStatic fun e(c: Long): Boolean = i(c) != Int.MAX_VALUE
}

/** IntOffset/IntSize: c = the sum of two packed int pairs */
object h_2 {
    @JvmStatic
    fun c(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

/** boxed IntSize (a = packed); a(x, y) = equals */
class j_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
    }
}
