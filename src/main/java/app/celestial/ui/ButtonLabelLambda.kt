/*
 * Supplies a text label inside a Row scope for six shared variants kept in the companion object:
 * each call picks a string by its variant number and hands it, with the composer, to s7.b, unless
 * the composer is allowed to skip the group.
 */
package app.celestial.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import strings.AppStrings
import i0.s7

class ButtonLabelLambda(
    val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Variants 0, 2 and 4 share the cancel label, 3 gives Agree and Upload, and 1, 5 or
            // any other number falls to Replace.
            val text = when (variant) {
                0, 2, 4 -> AppStrings.cancelLabel()
                3 -> AppStrings.localized("\u540c\u610f\u5e76\u4e0a\u4f20", "Agree and Upload", AppStrings.language)
                else -> AppStrings.localized("\u66ff\u6362", "Replace", AppStrings.language)
            }
            s7.b(
                text,
                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070,
            )
        }
    }

    companion object {
        @JvmField val VARIANT_0 = ButtonLabelLambda(0)
        @JvmField val VARIANT_1 = ButtonLabelLambda(1)
        @JvmField val VARIANT_2 = ButtonLabelLambda(2)
        @JvmField val VARIANT_3 = ButtonLabelLambda(3)
        @JvmField val VARIANT_4 = ButtonLabelLambda(4)
        @JvmField val VARIANT_5 = ButtonLabelLambda(5)
    }
}
