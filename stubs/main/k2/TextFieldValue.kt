// Stand-in for compose TextFieldValue under its R8 name (k2.y_2): the text, its selection, and the text as an annotated string (a.d).
package k2

/** The annotated text of a field: d = its plain text. */
class AnnotatedText(@JvmField val d: String) {
    override fun toString() = d
}

class y_2(text: String, @JvmField val selection: Long, mask: Int) {
    @JvmField val a = AnnotatedText(text)

    constructor(text: String) : this(text, 0L, 0)

    override fun equals(other: Any?) = other is y_2 && other.a.d == a.d && other.selection == selection
    override fun hashCode() = a.d.hashCode()
    override fun toString() = a.d
}
