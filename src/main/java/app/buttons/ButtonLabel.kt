package app.buttons

/** A button's label (kind 2: the upload screen's confirm button). */
class ButtonLabel(private val label: String, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        i0.s7.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as l0.p_2, 0, 0, 131070)
        return Unit
    }
}
