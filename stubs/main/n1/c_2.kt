// Stand-in for R8-merged statics: TextUnit.isUnspecified, a cached icon (c_3) and two icon getters (O, L).
package n1

object c_2 {
    /** isUnspecified(TextUnit) */
    @JvmStatic
    fun T(textUnit: Long): Boolean = textUnit == 0L

    /** a TextUnit in sp, packed as Compose packs it (type bits 1 in the high word, the float in the low word) */
    @JvmStatic
    fun sp(value: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    /** a cached icon */
    @JvmField
    var c_3: k1.e_2? = null

    /** icon getters: named icons (icons are not drawn) */
    @JvmStatic
    fun O(): k1.e_2 = icon("Search")

    @JvmStatic
    fun L(): k1.e_2 = icon("Icon")

    private val icons = HashMap<String, k1.e_2>()

    private fun icon(name: String) = icons.getOrPut(name) { k1.d_2(name, false).b() }
}
