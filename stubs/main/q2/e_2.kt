// Stand-in for Compose's boxed Dp under its R8 name (d = value).
package q2

class e_2(@JvmField val d: Float) : Comparable<e_2> {
    override fun compareTo(other: e_2) = d.compareTo(other.d)
    override fun equals(other: Any?) = other is e_2 && other.d == d
    override fun hashCode() = d.hashCode()
    override fun toString() = "$d.dp"
}
