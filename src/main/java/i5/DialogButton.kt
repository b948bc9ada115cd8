package i5

/**
 * Dialog contents (UiHelpers): kind 3 = the full-screen panel's close button, kind 5 = the selection
 * dialog's confirm button, which hands the pending value on and clears it.
 */
class DialogButton(private val action: Any?, private val value: Any?, private val pending: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onClick = if (kind == 5) {
            { (action as (Any?) -> Any?).invoke(value); (pending as l0.y0_2).value = null; Unit }
        } else {
            { (action as () -> Unit).invoke(); Unit }
        }
        val label = if (kind == 5) app.celestial.ui.ButtonLabelLambda.VARIANT_1 else app.celestial.ui.ButtonLabelLambda.VARIANT_0
        i0.w2_2.i(onClick, null, false, null, null, null, t0.a_2(kind, label, true), composer as l0.p_2, 805306374, 510)
        return Unit
    }
}
