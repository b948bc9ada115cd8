// Stand-in for Compose's Density under its R8 name: density 1, so dp and px are the same number.
package q2

open class b_2(@JvmField val density: Float = 1f, @JvmField val fontScale: Float = 1f) {
    /** toPx / toDp */
    fun n0(value: Float): Float = value * density

    /** density */
    fun b(): Float = density

    /** fontScale */
    fun q(): Float = fontScale

    /** Dp.toPx() */
    fun B(dp: Float): Float = dp * density

    companion object {
        @JvmField val Default = b_2()
    }

    /** Int.toDp() */
    fun n0(value: Int): Float = value / density
}
