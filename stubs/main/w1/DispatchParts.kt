// Stand-ins for Compose platform internals under R8 names (package w1) that app.core.DispatchLambda uses: l1_2 (a view
// layer cleaned up), q1_2.b (the shared once-flag), r1_2 (g = its overlay draw block), t1_2 (d = its stack of weak
// references, b = what runs once the stack is empty).
package w1

class l1_2

object q1_2 {
    @JvmField val b = java.util.concurrent.atomic.AtomicBoolean(false)
}

class r1_2(@JvmField val g: ((Any?, h1.b_2) -> Any?)? = null)

class t1_2(@JvmField val b: () -> Any?) {
    @JvmField val d = n0.d_2(arrayOfNulls<Any?>(16))
}
