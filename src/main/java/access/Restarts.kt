/*
 * Restart lambdas that keep one call's arguments and compose EmojiLabel or LoadingIndicator again
 * with them on the given composer.
 */
package access

import app.ui.support.EmojiLabel
import app.ui.support.LoadingIndicator

/** EmojiLabel's restart lambda: composes it again with the same arguments. */
class EmojiLabelRestart(val title: String, val color: Long, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Bit 0 of changed is set before l0.d_2.V takes it.
        EmojiLabel(title, color, composer as l0.p_2, l0.d_2.V(changed or 1))
        return Unit
    }
}

/** LoadingIndicator's restart lambda. */
class LoadingIndicatorRestart(val color: Long, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        LoadingIndicator(color, composer as l0.p_2, l0.d_2.V(changed or 1))
        return Unit
    }
}
