// Stand-in for Compose's AndroidView under its R8 name: makes the view once (remembered) and places it in the hosting
// ComposeView, updates it each pass, and records it as a node.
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
            (view as? android.view.View)?.let { placeInHost(it, c.context) }
            c.c0(view)
        }
        // Taken out of the ComposeView when it leaves the composition.
        l0.d_2.c(Unit, { _: Any? -> removal(view) }, c)
        (update as? (Any?) -> Any?)?.invoke(view)
        c.emit("AndroidView", modifier).value = view?.javaClass?.simpleName
        c.q(false)
    }
}

private fun removal(view: Any?) = object : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        ((view as? android.view.View)?.parent as? android.view.ViewGroup)?.removeView(view as android.view.View)
    }
}
