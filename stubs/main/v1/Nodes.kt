// Stand-in for Compose's layout-node internals under R8 names (the copies of library code walk them; the stand-in has none).
package v1

/** DelegatableNode */
interface m_2

/** DelegatingNode: r = its first delegate */
open class n_2 : x0.p_2() {
    @JvmField var r: x0.p_2? = null
}

/** SemanticsModifierNode: i0 = shouldMergeDescendantSemantics */
interface l1_2 {
    fun i0(): Boolean
}

/** LayoutNode: z = its node chain (f = head), o = collapsed semantics */
open class d0 {
    @JvmField val z = NodeChain()

    open fun o(): Any? = null

    class NodeChain {
        @JvmField var f: x0.p_2? = null
        /** the outer coordinator */
        @JvmField var c: t_2 = t_2()
    }

    /** setDensity (nothing is measured) */
    fun W(density: q2.b_2) {}
}

/** ContentDrawScope: a = drawContent (nothing is drawn) */
open class f0 {
    fun a() {}
}

object f_2 {
    /** pop of a node stack */
    @JvmStatic
    fun f(stack: n0.d_2?): x0.p_2? = if (stack == null || stack.l()) null else stack.o(stack.f - 1) as x0.p_2?

    /** requireLayoutNode of a node */
    @JvmStatic
    fun v(node: Any?): d0 = d0()
}
