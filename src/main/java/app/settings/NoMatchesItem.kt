package app.settings

import strings.AppStrings
import i0.a1_2
import i0.s7
import i0.y0_2
import l0.p_2

object NoMatchesItem : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p_2
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.N()
        } else {
            s7.b(
                AppStrings.localized("没有匹配的结果", "No matches", AppStrings.language), null,
                (composer.l(a1_2.a) as y0_2).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
            )
        }
        // Both branches return Unit, so the caller gets the same result whether or not text was
        // emitted.
        return Unit
    }
}
