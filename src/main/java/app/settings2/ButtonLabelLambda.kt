/*
 * Draws one localized Text as composable slot content, and the variant fixed at construction
 * decides which text it is. The companion holds one shared instance per variant, so callers pass
 * these constants rather than building new objects. On each call, invoke either skips
 * recomposition or draws exactly one Text. Only variants 0, 2 and 4 have their own branch.
 */
package app.settings2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import strings.AppStrings

// Variant 0 is the feedback notice of an OverlayCard, the others are TextButton labels.
class ButtonLabelLambda(
    val variant: Int,
) : Function3<Any, Composer, Int, Unit> {

    companion object {
        @JvmField
        val OVERLAY_CARD = ButtonLabelLambda(0)

        @JvmField
        val CLEAR_BUTTON = ButtonLabelLambda(1)

        @JvmField
        val SAVE_BUTTON = ButtonLabelLambda(2)

        @JvmField
        val CANCEL_BUTTON = ButtonLabelLambda(3)

        @JvmField
        val RESET_BUTTON = ButtonLabelLambda(4)

        @JvmField
        val CONFIRM_BUTTON = ButtonLabelLambda(5)

        @JvmField
        val DISMISS_BUTTON = ButtonLabelLambda(6)
    }

    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked change flags equal 16 and the composer allows skipping;
        // skipToGroupEnd keeps the composition group intact, so nothing here is redrawn.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // CLEAR_BUTTON, CANCEL_BUTTON, CONFIRM_BUTTON and DISMISS_BUTTON (variants 1, 3, 5, 6)
            // all fall to the else branch and get the same AppStrings.label() text, as would any
            // variant outside 0 to 6.
            when (variant) {
                // Only this variant sets its own padding, colour and body-large style; the button
                // labels inherit their styling from the surrounding TextButton.
                0 ->
                    Text(
                        text =
                            AppStrings.pick(
                                "如果你对 MySky 有任何意见或建议，或遇到付款相关问题，请及时联系我们。",
                                "If you have any feedback or suggestions about MySky, or experience any payment-related issues, please contact us.",
                                AppStrings.useChinese,
                            ),
                        modifier = Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                // The language is chosen by AppStrings.useChinese each time this composes, so a
                // change to that flag shows on the next recomposition.
                2 -> Text(AppStrings.pick("保存", "Save", AppStrings.useChinese))

                4 -> Text(AppStrings.reset())

                else -> Text(AppStrings.label())
            }
        }
    }
}
