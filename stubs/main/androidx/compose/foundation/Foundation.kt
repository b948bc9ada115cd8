// Stand-in for compose-foundation under its readable names (ScrollState, rememberScrollState, verticalScroll, clickable, ExperimentalFoundationApi) and R8 names: background/clickable (a_2), the scroll element (e_2).
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.HandlerElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement

@RequiresOptIn
annotation class ExperimentalFoundationApi

/** The scroll position of a scrolling container: [value] within 0..[maxValue] (0 on the host, which has no viewport). */
class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    var maxValue: Int = 0
        internal set

    fun dispatchRawDelta(delta: Float): Float {
        val next = (value + delta).toInt().coerceIn(0, maxValue)
        val consumed = next - value
        value = next
        return consumed.toFloat()
    }
}

/** rememberScrollState(): one ScrollState per call site, kept across recompositions. */
fun rememberScrollState(initial: Int = 0): ScrollState = rememberScrollState(currentComposer as l0.p_2, initial)

internal fun rememberScrollState(composer: l0.p_2, initial: Int): ScrollState {
    var state = composer.J()
    if (state === l0.l_2.a) {
        state = ScrollState(initial)
        composer.c0(state)
    }
    return state as ScrollState
}

fun Modifier.verticalScroll(state: ScrollState): Modifier = then(e_2(state, false))

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(HandlerElement("click", onClick, enabled))

/** The scrolling element (state, reverseScrolling). */
class e_2(@JvmField val state: ScrollState, @JvmField val reverse: Boolean) : Modifier.Element

/** Merged foundation statics: b = Modifier.background, e = Modifier.clickable. */
object a_2 {
    @JvmStatic
    fun b(modifier: x0.q_2, color: Long, shape: Any?): x0.q_2 = modifier

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask (bit 0 = enabled). */
    @JvmStatic
    fun e(modifier: x0.q_2, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Any?, default: Int): x0.q_2 =
        (modifier as Modifier).then(HandlerElement("click", onClick, default and 1 != 0 || enabled, onClickLabel))

    /** clickable on the readable Modifier the app's Java pieces use (app.modifier). */
    @JvmStatic
    fun e(modifier: app.modifier.Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Any?, default: Int): app.modifier.Modifier =
        app.modifier.ModifierChain(e(modifier as x0.q_2, enabled, onClickLabel, role, onClick, default) as Modifier)
}
