// Stand-in for Compose graphics statics merged by R8: Color(...) packing, RectangleShape, Paint().
package e1

object o0_2 {
    /** RectangleShape */
    @JvmField val a_3: Any = Shapes.Rectangle

    /** Color(argb long) */
    @JvmStatic
    fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32

    /** Color(argb int) */
    @JvmStatic
    fun c(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    /** Paint() */
    @JvmStatic
    fun g(): j_2 = j_2()

    object Shapes {
        val Rectangle = object : Any() {
            override fun toString() = "RectangleShape"
        }
    }
}
