// Stand-in for compose-foundation shapes under R8 names: CornerSize (x.c_2), RoundedCornerShape (x.d_2), RoundedCornerShapeKt (x.e_2).
package x

/** One corner's size in dp (or percent when built from the 50 of a pill). */
class c_2(@JvmField val size: Float) {
    constructor(size: Int) : this(size.toFloat())
}

/** A rounded rectangle: its four corners. */
open class d_2(@JvmField val topStart: c_2, @JvmField val topEnd: c_2, @JvmField val bottomEnd: c_2, @JvmField val bottomStart: c_2)

object e_2 {
    /** CircleShape: every corner at 50 percent. */
    @JvmField
    val a: d_2 = a(c_2(50))

    @JvmStatic
    fun a(size: Float): d_2 = a(c_2(size))

    private fun a(corner: c_2): d_2 = d_2(corner, corner, corner, corner)
}
