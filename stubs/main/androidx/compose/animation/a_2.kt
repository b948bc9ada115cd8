// Stand-in for compose-animation's AnimatedVisibility(transition, visible, ...) under its R8 name: animations jump to
// their target, so the content shows at once when visible says the transition's target is shown.
package androidx.compose.animation

object a_2 {
    @JvmStatic
    fun a(transition: n.o1_2, visible: (Any?) -> Any?, modifier: x0.q_2, enter: animation.d0, exit: animation.e0,
          shouldDispose: (Any?, Any?) -> Any?, content: t0.a_2, composer: l0.p_2, changed: Int) {
        if (visible(transition.d.value) == true) content.invoke(null, composer, 0)
    }
}
