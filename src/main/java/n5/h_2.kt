package n5

/** The selection dialog's list (UiHelpers.selectionDialog): one button per option; a tap asks to confirm it. */
class h_2(private val options: Set<*>?, private val onSelect: (Any?) -> Any?, private val pending: l0.y0_2, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (option in options.orEmpty()) {
            i0.w2_2.i(b6.a_2 { pending.value = option; o5.c0_2.a }, null, false, null, null, null,
                t0.a_2(option.hashCode(), { c: Any?, _: Any? -> i0.s7.b(option.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as l0.p_2, 0, 0, 131070) }, true),
                composer as l0.p_2, 805306374, 510)
        }
        return o5.c0_2.a
    }
}
