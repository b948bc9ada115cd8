// Stand-ins for Compose layout internals under R8 names (package t1) that app.core.DispatchLambda uses: a layout node's
// pass/entry (r_2, A() = attached) and its owner's pointer-icon hook (x0_2.f(node).E(node, position)); nothing runs here.
package t1

open class r_2 {
    fun A(): Boolean = false
}

object x0_2 {
    class Owner {
        fun E(node: r_2, position: Long) {}
    }

    @JvmStatic
    fun f(node: r_2): Owner = Owner()
}
