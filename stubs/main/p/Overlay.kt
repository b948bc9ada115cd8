// Stand-in for compose-foundation's context-menu state and popup under R8 names: k_2 = the state (a = its status),
// j_2 = a status, i_2 = open at a position (a), e_2 = the popup position provider, m_2.c = the popup, d_2.a = the gesture key.
package p

open class j_2

class i_2(@JvmField val a: Any?) : j_2()

class k_2 {
    @JvmField val a: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(j_2())
}

class e_2(@JvmField val position: Any?)

object m_2 {
    @JvmStatic
    fun c(provider: e_2, onDismiss: Any?, content: Any?, composer: l0.p_2, changed: Int) {}
}

object d_2 {
    @JvmField val a = Any()
}

/** The overlay box's restart lambda (kept, never run by the stand-in runtime). */
class a_2(
    @JvmField val state: Any?, @JvmField val onAction: Any?, @JvmField val onResult: Any?, @JvmField val modifier: Any?,
    @JvmField val consumeTouches: Boolean, @JvmField val content: Any?, @JvmField val changed: Int, @JvmField val defaults: Int,
)
