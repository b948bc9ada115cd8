// Stand-in for Compose's AndroidView under its R8 name: makes the view once (remembered), updates it each pass, and records it as a node.
package androidx.compose.ui.viewinterop

import androidx.compose.runtime.ComposerImpl

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Any?, modifier: x0.q_2?, update: Any?, composer: l0.p_2, changed: Int) {
        val c = composer as ComposerImpl
        c.S(-1783766393)
        var view = c.J()
        if (view === l0.l_2.a) {
            view = (factory as (Any?) -> Any?).invoke(c.context)
            c.c0(view)
        }
        (update as? (Any?) -> Any?)?.invoke(view)
        c.emit("AndroidView", modifier).value = view?.javaClass?.simpleName
        c.q(false)
    }
}
