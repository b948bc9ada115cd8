/*
 * Emits one of three text-based settings pieces chosen by kind, each skipped under the same
 * change-flag test. Kind 0 draws text with the style from z7.a and the s color from a1_2.a. Kind 1
 * draws an App row with a fixed literal value, a spacer, and a Sky row whose value is text. Any
 * other kind draws text, passing 0L for color and null for style.
 */
package app.settings

import app.sky.SkyUiUtils
import strings.AppStrings
import i0.a1_2
import i0.s7
import i0.y0_2
import i0.y7
import i0.z7
import l0.p_2

class SettingsItemContent(
    @JvmField val text: String,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    val style = (composer.l(z7.a) as y7).k
                    val color = (composer.l(a1_2.a) as y0_2).s
                    s7.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    // The rows appear in call order, so the spacer sits between the App and Sky
                    // rows; the two SettingItem calls differ in their second-to-last argument, 0
                    // versus 48.
                    SkyUiUtils.SettingItem(AppStrings.localized("App", "App", AppStrings.language), "1.4.0 (7)", 0L, null, null, composer, 0, 28)
                    SkyUiUtils.SpacerSection(0, composer)
                    SkyUiUtils.SettingItem(AppStrings.localized("Sky", "Sky", AppStrings.language), text, 0L, null, null, composer, 48, 28)
                }
                return unit
            }
            else -> {
                val composer = composerArg as p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    s7.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return unit
            }
        }
    }
}
