// Stand-in for a kotlin.math helper under its R8 name: l = roundToInt.
package y

object h0_2 {
    @JvmStatic
    fun l(value: Float): Int = Math.round(value)
}
