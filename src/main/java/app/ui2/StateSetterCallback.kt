package app.ui2

/** A field's change (kind 1: a rename field, 6: the photo crop, 7: the photo name): the new value goes into [state]. */
class StateSetterCallback(private val state: l0.y0_2, private val kind: Int) : b6.c_2 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return o5.c0_2.a
    }
}
