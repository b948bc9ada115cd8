// Stand-in for compose-foundation layout under R8 names: Arrangement (s.j_2, s.d_2, s.g_2), PaddingValues (s.i0_2), Box/Column/Row measure policies (s.n_2, s.r_2, s.s_2, s.m0_2, s.n0_2), Spacer/Box (s.c_2), scopes (s.t_2, s.o0_2, s.q_2), window insets (s.b_2, s.u0_2, s.q0_2, s.f0, s.w0_2, s.x0_2).
package s

import androidx.compose.foundation.internal.Nodes
import java.util.WeakHashMap

/** Arrangement.Vertical (also Horizontal: the stand-in does not lay out). */
open class d_2(@JvmField val name: String)

/** Arrangement.spacedBy(space). */
class g_2(@JvmField val space: Float) : d_2("spacedBy") {
    constructor(space: Int) : this(space.toFloat())
}

/** Arrangement: a = Start, c = Top, f = SpaceBetween. */
object j_2 {
    @JvmField val a = d_2("Start")
    @JvmField val c = d_2("Top")
    @JvmField val f = d_2("SpaceBetween")
}

/** PaddingValues(start, top, end, bottom) in dp. */
class i0_2(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues

/** ColumnMeasurePolicy: records the column's arrangement and alignment. */
class s_2(@JvmField val arrangement: Any?, @JvmField val alignment: Any?)

/** RowMeasurePolicy. */
class n0_2(@JvmField val arrangement: Any?, @JvmField val alignment: Any?)

/** BoxMeasurePolicy. */
class BoxPolicy(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean) : t1.h0_2

/** BoxKt: e(alignment, propagateMinConstraints) = the box measure policy. */
object n_2 {
    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment, propagateMinConstraints)
}

/** ColumnKt: a(verticalArrangement, horizontalAlignment, composer, changed) = columnMeasurePolicy. */
object r_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: l0.p_2, changed: Int): s_2 = s_2(arrangement, alignment)
}

/** RowKt: a(horizontalArrangement, verticalAlignment, composer, changed) = rowMeasurePolicy. */
object m0_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: l0.p_2, changed: Int): n0_2 = n0_2(arrangement, alignment)
}

/** Spacer (b) and Box (a). */
object c_2 {
    @JvmStatic
    fun b(composer: l0.p_2, modifier: x0.q_2?) {
        Nodes.node(composer, "Spacer", modifier)
    }

    @JvmStatic
    fun a(modifier: x0.q_2?, alignment: Any?, content: Any?, composer: l0.p_2, changed: Int) {
        Nodes.node(composer, "Box", modifier) { Nodes.slot(composer, content, q_2.instance) }
    }
}

/** ColumnScopeInstance: a(modifier) = weight(1f), which the stand-in does not lay out. */
class t_2 private constructor() : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmField val instance = t_2()

        @JvmStatic
        fun a(modifier: x0.q_2): x0.q_2 = modifier
    }
}

/** RowScopeInstance: a() = Modifier.weight(1f). */
class o0_2 private constructor() : androidx.compose.foundation.layout.RowScope {
    companion object {
        @JvmField val instance = o0_2()

        @JvmStatic
        fun a(): x0.q_2 = x0.n_2.a
    }
}

/** BoxWithConstraintsScope (a() = density, b = constraints): sizes are zero here. */
class q_2 private constructor() : androidx.compose.foundation.layout.BoxScope {
    @JvmField val b: Long = 0L

    fun a(): Float = 0f

    companion object {
        @JvmField val instance = q_2()
    }

    /** BoxWithConstraintsScope's density. */
    @JvmField val a: q2.b_2 = q2.b_2.Default
}

/** Insets values: d = bottom. */
class InsetsValue(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** WindowInsets: e() = current insets, zero on the host. */
open class q0_2 {
    fun e(): InsetsValue = InsetsValue(0, 0, 0, 0)
}

/** WindowInsets.only(insets, sides). */
class f0(@JvmField val insets: q0_2, @JvmField val sides: Int) : q0_2()

/** WindowInsetsHolder: k = system bars, c = ime; v = the per-view holder map. */
class u0_2 {
    @JvmField val k = q0_2()
    @JvmField val c = q0_2()

    companion object {
        @JvmField val v = WeakHashMap<Any, u0_2>()
        internal val shared = u0_2()
    }
}

/** WindowInsetsHolder.Companion: e(composer) = current(). */
object b_2 {
    @JvmStatic
    fun e(composer: l0.p_2): u0_2 = u0_2.shared
}

/** WindowInsetsPaddingKt: a(modifier, insets) = windowInsetsPadding (no padding on the host). */
object w0_2 {
    @JvmStatic
    fun a(modifier: x0.q_2, insets: q0_2): x0.q_2 = modifier
}

/** The composed-modifier factory of windowInsetsPadding: hands the modifier on unchanged. */
class x0_2(@JvmField val kind: Int, @JvmField val sides: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = modifier
}
