// Stand-in for Compose's font values under their R8 names (FontWeight j_2, FontStyle h_2, FontSynthesis i_2, FontFamily q_2).
package j2

/**
 * Compose's FontWeight rejects weights outside 1 to 1000; this stub accepts any Int.
 */
class j_2(@JvmField val d: Int) : Comparable<j_2> {
    override fun compareTo(other: j_2) = d.compareTo(other.d)
    override fun equals(other: Any?) = other is j_2 && other.d == d
    override fun hashCode() = d
    override fun toString() = "FontWeight($d)"

    companion object {
        @JvmField val f = j_2(400)
        @JvmField val e = j_2(600)
        val Thin = j_2(100)
        val Light = j_2(300)
        val Normal = f
        val Medium = j_2(500)
        val SemiBold = e
        val Bold = j_2(700)
        val Black = j_2(900)
    }
}

class h_2(@JvmField val a: Int)

class i_2(@JvmField val a: Int)

class FontFamilyValue(val name: String) {
    override fun toString() = name
}

object q_2 {
    @JvmField val a: Any = FontFamilyValue("Default")
    @JvmField val c: Any = FontFamilyValue("Monospace")
}
