// Stand-in for Compose's text style values under their R8 names (BaselineShift, LineBreak, TextAlign, TextDecoration...).
package p2

class a_2(@JvmField val a: Float)

object e_2 {
    @JvmField val b: Int = 1
}

class i_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a
}

class TextValue(val name: String) {
    override fun toString() = name
}

/** TextDecoration: a class (code declares values of its type); b = None, c = Underline. */
class j_2(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val b = j_2("None")
        @JvmField val c = j_2("Underline")
    }
}

object l_2 {
    @JvmField val a: Any = TextValue("Unspecified")
}

object n_2 {
    @JvmField val c: Any = TextValue("TextGeometricTransform.None")
}

object o_2 {
    @JvmField val c: Any = TextValue("TextIndent.None")
}

object p_2 {
    @JvmField val c: Any = TextValue("TextMotion.Static")
}
