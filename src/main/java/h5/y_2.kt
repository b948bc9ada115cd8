package h5

/** A dialog's text (UiHelpers.selectionDialog kind 12: the option to confirm). */
class y_2(private val text: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        i0.s7.b(text.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as l0.p_2, 0, 0, 131070)
        return o5.c0_2.a
    }
}
