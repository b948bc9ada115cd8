// Stand-in for compose-foundation-layout's scopes and size/padding modifiers under readable names (PaddingValues, RowScope, ColumnScope, BoxScope, FillElement) and R8 names: PaddingKt (b_2), SizeKt (c_2), BoxScopeInstance (a_2). Nothing is measured: size and padding modifiers hand the modifier on.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** PaddingValues; s.i0_2 is the one implementation. */
interface PaddingValues

interface RowScope
interface ColumnScope
interface BoxScope

val RowScopeInstance: RowScope get() = s.o0_2.instance
val ColumnScopeInstance: ColumnScope get() = s.t_2.instance

/** fillMaxWidth / fillMaxSize element. */
class FillElement(val direction: String) : Modifier.Element

/** SizeKt: a = fillMaxWidth, b = fillMaxSize, i(modifier, dp) = size. */
object c_2 {
    @JvmField val a = FillElement("width")
    @JvmField val b = FillElement("both")

    @JvmStatic
    fun i(modifier: x0.q_2, size: Float): x0.q_2 = modifier
}

/** PaddingKt: f(mod, values), g(mod, all), h(mod, h, v), i(mod, h, v, mask), k(mod, s, t, e, b, mask). */
object b_2 {
    @JvmStatic fun f(modifier: x0.q_2, padding: s.i0_2): x0.q_2 = modifier
    @JvmStatic fun g(modifier: x0.q_2, all: Float): x0.q_2 = modifier
    @JvmStatic fun h(modifier: x0.q_2, horizontal: Float, vertical: Float): x0.q_2 = modifier
    @JvmStatic fun i(modifier: x0.q_2, horizontal: Float, vertical: Float, default: Int): x0.q_2 = modifier
    @JvmStatic fun k(modifier: x0.q_2, start: Float, top: Float, end: Float, bottom: Float, default: Int): x0.q_2 = modifier
}

/** BoxScopeInstance: a = the instance; a(modifier, alignment) = align. */
class a_2 private constructor() : BoxScope {
    fun a(modifier: x0.q_2, alignment: Any?): x0.q_2 = modifier

    companion object {
        @JvmField val a = a_2()
    }
}
