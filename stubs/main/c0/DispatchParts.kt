// Stand-ins for Compose text-selection semantics under R8 names (package c0) that app.core.DispatchLambda kind 19 sets:
// the handle-position key (p0_2.c), its value (o0_2) and the selection owner (q_2, b() = the handle position).
package c0

object p0_2 {
    @JvmField val c = "SelectionHandleInfo"
}

class o0_2(@JvmField val handle: y.a0_2, @JvmField val position: Long, @JvmField val anchor: Int, @JvmField val visible: Boolean)

fun interface q_2 {
    fun b(): Long
}
