/*
 * Supplies three kinds of settings content chosen by kind. Kind 0 emits a text field bound to
 * valueState's String, and kind 1 emits that String as plain text. Any other value emits a
 * localized Restore Defaults item with the w color from the a1_2.a lookup and a click handler
 * built from valueState. Kind 0 and the default kind keep their handler objects across calls,
 * creating them only the first time their slot reads the l_2.a marker.
 */
package app.settings

import app.sky.SkyUiUtils
import strings.AppStrings
import app.ui.StateSetters
import app.ui2.StateSetterCallback
import i0.a1_2
import i0.f5_2
import i0.g4_2
import i0.g5_2
import i0.s7
import l0.l_2
import l0.p_2
import l0.y0_2

class PreferenceContent(
    @JvmField val valueState: y0_2,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // empty is the l_2.a marker that both remembered-handler branches compare against.
        val empty = l_2.a
        val unit = Unit
        val state = valueState
        when (kind) {
            0 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when bit 16 of changed is set, bit 1 is clear and
                // composer.A() is true; changed 16 skips, while 17 or 0 renders.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    val text = state.value as String?
                    composer.S(319930835)
                    // Remembered value-change callback
                    var callback = composer.J()
                    // With no keys checked, the StateSetterCallback keeps the state it was first
                    // built with, even if a later instance carries a different valueState.
                    if (callback === empty) {
                        callback = StateSetterCallback(state, 2)
                        composer.c0(callback)
                    }
                    val onValueChange = callback as (Any?) -> Any?
                    composer.q(false)
                    g4_2.a(
                        text, onValueChange, androidx.compose.foundation.layout.c_2.a, false, null, null,
                        SettingsComposables.label, SettingsComposables.placeholder,
                        null, null, null, true, 0, 0, (composer.l(g5_2.a) as f5_2).e, null, composer, 113246640, 12582912,
                        6159992
                    )
                }
                return unit
            }
            1 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    // valueState must hold a non-null String here; null fails the !! and any other
                    // type fails the cast.
                    val desc = state.value as String?
                    s7.b(
                        desc!!, null, (composer.l(a1_2.a) as i0.y0_2).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131066
                    )
                }
                return unit
            }
            else -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    val titleText = AppStrings.localized("恢复默认设置", "Restore Defaults", AppStrings.language)
                    val warningColor = (composer.l(a1_2.a) as i0.y0_2).w
                    composer.S(-338220165)
                    // Remembered click handler
                    var titleRef = composer.J()
                    if (titleRef === empty) {
                        titleRef = StateSetters(state, 23)
                        composer.c0(titleRef)
                    }
                    val onClick = titleRef as () -> Any?
                    composer.q(false)
                    SkyUiUtils.SettingItem(titleText, null, warningColor, null, onClick, composer, 24576, 10)
                }
                return unit
            }
        }
    }
}
