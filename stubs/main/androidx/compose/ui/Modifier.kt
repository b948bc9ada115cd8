// Stand-in for androidx.compose.ui.Modifier: a plain chain of elements; handler elements carry clicks, value changes, enabled.
package androidx.compose.ui

interface Modifier : x0.q_2 {
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    override fun j(other: x0.q_2): x0.q_2 = then(other as Modifier)

    /** The elements of this chain, outermost first. */
    fun elements(): List<Element> = emptyList()

    interface Element : Modifier, x0.o_2 {
        override fun elements(): List<Element> = listOf(this)
    }

    /** The empty modifier. */
    companion object : x0.n_2()
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun elements(): List<Modifier.Element> = outer.elements() + inner.elements()
}

/**
 * An element that records what the UI offers on a node: [kind] names the handler ("click", "longClick",
 * "valueChange", "toggle", ...), [label] a text (content description), [enabled] whether it can be used.
 */
class HandlerElement(
    val kind: String,
    val handler: Any?,
    val enabled: Boolean = true,
    val label: String? = null
) : Modifier.Element

/** Any other element, kept by name so the tree can show it when it matters (tests, focus...). */
class NamedElement(val name: String, val value: Any? = null) : Modifier.Element
