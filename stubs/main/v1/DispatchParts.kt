// Stand-ins for Compose layout-node internals under R8 names (package v1) that app.core.DispatchLambda kind 10 walks:
// a node coordinator (y0_2, q = its parent), an alignment-lines owner (a_2) and the alignment map (e0). No layout runs,
// so there are no lines to walk.
package v1

open class y0_2 {
    @JvmField var q: y0_2? = null
}

class AlignmentLines {
    @JvmField var b = false
    @JvmField val i = HashMap<Any?, Int>()
}

open class a_2 {
    private val lines = AlignmentLines()
    private val coordinator = y0_2()

    fun t(): Boolean = false

    fun m(): AlignmentLines = lines

    fun s() {}

    fun l(): y0_2 = coordinator
}

class e0(@JvmField val a: Any?) {
    fun b(coordinator: y0_2): Map<t1.n_2, Int> = emptyMap()

    fun c(coordinator: y0_2, line: t1.n_2): Int = 0

    companion object {
        @JvmStatic
        fun a(owner: e0, line: t1.n_2, position: Int, coordinator: y0_2) {}
    }
}
