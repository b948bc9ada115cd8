/*
 * Provides four reusable three-argument lambdas that differ only in the label they pass to s7.b.
 * One class implements Function3 and branches on the kind chosen at construction, so the companion
 * can hold one shared instance per label. Every branch runs the same check on the changed flags
 * and the composer. Then it either calls composer.N() or builds its label from a Chinese and an
 * English string plus AppStrings.locale, using otherwise identical arguments.
 */
package app.about

import strings.AppStrings
import i0.s7
import l0.p_2
import s.o0_2

/**
 * Shared TextButton content lambdas; [kind] selects the label:
 *
 * - [emailButton]  : "Change email"
 * - [restoreButton]: "Restore Purchases"
 * - [retryButton]  : "Try Again"
 * - [privacyButton]: "Privacy Policy"
 */
class TextButtonLambdas(@JvmField val kind: Int) :
    Function3<o0_2, p_2, Int, Unit> {

    override fun invoke(scope: o0_2, composer: p_2, changed: Int) {
        // Only 0, 1 and 2 have their own branches; 3, or any other value, takes the else branch
        // and gets the privacy label.
        when (kind) {
            0 -> {
                // The mask keeps bits 0x10 and 0x01 and requires exactly 0x10. For example,
                // changed = 16 gives 16 and passes to composer.A(), while changed = 17 gives 17
                // and goes straight to the else branch.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    s7.b(AppStrings.localized("更换邮箱", "Change email", AppStrings.locale), null,
                        e1.o0_2.d(0xFF9FC4FF), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                        131066)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    s7.b(AppStrings.localized("恢复购买", "Restore Purchases", AppStrings.locale), null,
                        e1.o0_2.d(0xFF9FC4FF), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                        131066)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    s7.b(AppStrings.localized("重试", "Try Again", AppStrings.locale), null,
                        e1.o0_2.d(0xFF9FC4FF), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                        131066)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    s7.b(AppStrings.localized("隐私政策", "Privacy Policy", AppStrings.locale), null,
                        e1.o0_2.d(0xFF9FC4FF), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                        131066)
                }
            }
        }
    }

    /**
     * The shared instances cover kinds 0 to 3.
     */
    companion object {
        @JvmField val emailButton   = TextButtonLambdas(0)
        @JvmField val restoreButton = TextButtonLambdas(1)
        @JvmField val retryButton   = TextButtonLambdas(2)
        @JvmField val privacyButton = TextButtonLambdas(3)
    }
}
