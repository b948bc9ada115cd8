package app.actions

/** A callback bound to its value: invoking it hands [value] to [callback] (kind 1: a works card's manual placement). */
class BoundCallbacks(private val callback: b6.c_2, private val value: Any?, private val kind: Int) : b6.a_2 {
    override fun invoke(): Any? {
        callback.invoke(value)
        return o5.c0_2.a
    }
}
