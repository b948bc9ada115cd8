// Stand-in for Compose's ComposeView under its R8 name: a ViewGroup whose setContent composes into a printable node tree.
package w1

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.LayoutNode

open class h1_2(context: Context) : ViewGroup(context) {
    private var composition: Composition? = null

    fun setParentCompositionContext(parent: Any?) {}

    /** Composes [content] (a composable lambda in any of the code's forms) now and on every later state change. */
    fun setContent(content: Any?) {
        val c = composition ?: Composition(context, content).also {
            composition = it
            Recomposer.compositions.add(it)
        }
        c.content = content
        c.compose()
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    /** The root of the current node tree. */
    val root: LayoutNode get() = composition?.root ?: LayoutNode("Root")

    /** The node tree as text: one node a line, its texts, handlers and whether it is disabled. */
    fun printTree(): String = root.print().toString()

    /** Calls the [kind] handler of the node showing [text] (or its nearest ancestor with one). */
    fun invokeHandler(text: String, kind: String = "click", vararg args: Any?): Boolean = root.invoke(text, kind, *args)

    /** Only a view in a window (or one never attached, as in a test) recomposes on state writes. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        composition?.let { Recomposer.compositions.add(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.let { Recomposer.compositions.remove(it) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
