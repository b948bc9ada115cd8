// Stand-ins for Compose pager/scroll internals under R8 names (package t) that app.core.DispatchLambda kind 4 drives:
// the scroll state (r_2) and a scroll position (l_2, a(delta, forward) = whether it moved). Nothing is laid out here.
package t

fun interface l_2 {
    fun a(delta: Int, forward: Boolean): Boolean
}

/** A state read and written through getValue/setValue. */
class ValueCell(private var value: Any?) {
    fun getValue(): Any? = value

    fun setValue(newValue: Any?) {
        value = newValue
    }
}

fun interface Remeasurement {
    fun k()
}

open class r_2(position: l_2) {
    @JvmField var g = 0f
    @JvmField val e = ValueCell(position)
    @JvmField var c: l_2? = null
    @JvmField var b = false
    @JvmField val u_3 = ValueCell(Unit)
    @JvmField var j: Remeasurement? = null

    /** canScrollBackward */
    fun c(): Boolean = false

    /** canScrollForward */
    fun a(): Boolean = false

    /** the current position */
    fun g(): l_2 = e.getValue() as l_2

    fun f(position: l_2, reverse: Boolean, notify: Boolean) {
        e.setValue(position)
    }

    fun h(consumed: Float, position: l_2) {}
}
