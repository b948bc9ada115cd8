// Stand-in for Compose's LayoutNode: one emitted node (kind, texts, handlers, enabled, children); prints as text.
package androidx.compose.ui.node

import androidx.compose.ui.HandlerElement
import androidx.compose.ui.Modifier

class LayoutNode(var kind: String) {
    val children = ArrayList<LayoutNode>()
    var modifier: Any? = null
    val texts = ArrayList<String>()
    /** handlers by kind ("click", "longClick", "valueChange", ...), set by the emitting composable */
    val handlers = LinkedHashMap<String, Any?>()
    var enabled = true
    /** a current value worth showing (a text field's text, a switch's state) */
    var value: Any? = null

    private fun elementHandlers(): List<HandlerElement> =
        (modifier as? Modifier)?.elements()?.filterIsInstance<HandlerElement>() ?: emptyList()

    /** All handlers of this node: its own, then those of its modifier. */
    fun allHandlers(): Map<String, Any?> {
        val all = LinkedHashMap<String, Any?>()
        for (e in elementHandlers()) if (e.handler != null) all.putIfAbsent(e.kind, e.handler)
        for ((k, v) in handlers) all.putIfAbsent(k, v)
        return all
    }

    fun allTexts(): List<String> = texts + elementHandlers().mapNotNull { it.label }

    fun isEnabled(): Boolean = enabled && elementHandlers().all { it.enabled }

    fun print(out: StringBuilder = StringBuilder(), depth: Int = 0): StringBuilder {
        out.append("  ".repeat(depth)).append(kind)
        for (t in allTexts()) out.append(" \"").append(t).append('"')
        if (value != null) out.append(" value=").append(value)
        for (k in allHandlers().keys) out.append(" [").append(k).append(']')
        if (!isEnabled()) out.append(" (disabled)")
        out.append('\n')
        for (c in children) c.print(out, depth + 1)
        return out
    }

    /** The first node (depth first) whose own texts include [text]. */
    fun findByText(text: String): List<LayoutNode>? {
        if (allTexts().any { it == text }) return listOf(this)
        for (c in children) c.findByText(text)?.let { return listOf(this) + it }
        return null
    }

    private fun dialogs(): List<LayoutNode> =
        (if (kind in listOf("AlertDialog", "Dialog", "ModalBottomSheet")) listOf(this) else emptyList()) + children.flatMap { it.dialogs() }

    /**
     * Calls the [kind] handler of the nearest node, from the one showing [text] up to the root (or its dialog), that has one.
     * [args] are handed to it (a value change gets the new value). Returns false when none is found or it is disabled.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(text: String, kind: String = "click", vararg args: Any?): Boolean {
        // A touch reaches the open dialog on top (the last one composed) before the screen beneath it.
        val path = dialogs().asReversed().firstNotNullOfOrNull { it.findByText(text) } ?: findByText(text) ?: return false
        for (node in path.asReversed()) {
            val h = node.allHandlers()[kind] ?: continue
            if (!node.isEnabled()) return false
            when (args.size) {
                0 -> (h as Function0<Any?>).invoke()
                1 -> (h as Function1<Any?, Any?>).invoke(args[0])
                else -> (h as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
            }
            return true
        }
        return false
    }
}
