/*
 * Works out two layout inputs for the upload review screen and hands them to ObjectViewContent
 * inside the given padding, together with every other value unchanged. contentSpacing follows the
 * keyboard inset read through density and s.b_2.e. controlsHeight reserves room by item kind, so
 * the preview in ObjectViewContent is limited by the fixed controls. No state holder is read or
 * written here; they only pass through.
 */
package app.celestial.ui

import v4.AppDependencies
import l0.k2_2
import l0.y0_2

class ObjectViewScaffold(
    val item: PendingUpload,
    val focusRequester: c1.q_2,
    val bringIntoView: v.c_2,
    val coroutineScope: r6.c_2,
    val blocking: Boolean,
    val status: String?,
    val hasTitle: Boolean,
    val alreadySaved: Boolean,
    val container: AppDependencies,
    val titleText: String,
    val onNeedManualPlace: (Any?) -> Any?,
    val onDismiss: () -> Any?,
    val transform: y0_2,
    val titleField: y0_2,
    val selectedOnce: y0_2,
    val solveOnline: y0_2,
    val progress: k2_2,
    val showReplaceDialog: y0_2,
    val showConsentDialog: y0_2,
    val saving: y0_2,
    val actionLabel: String
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Receives the padding, composer and change flags untyped. The skip test has the same form as
     * ObjectViewContent.invoke but checks padding.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as s.i0_2
        val composer = composerArg as l0.p_2
        val changed = (changedArg as Number).toInt()
        // Skip when the padding is unchanged and the composer allows skipping
        if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.A()) {
            composer.N()
        } else {
            val density = composer.l(w1.i1_2.f) as q2.b_2
            composer.S(194861159)
            val imeBottom = density.n0(s.b_2.e(composer).c.e().d)
            composer.q(false)
            // Spacing shrinks from 16 to 8 as the keyboard opens
            val contentSpacing = d7.l_2.F(16f, 8f, k7.a_2.p(imeBottom / 280, 0.0f, 1.0f))
            // Height taken by the fixed controls below the preview
            val controlsHeight = 72 + when (item.kind) {
                "deepsky" -> 144f
                "moon" -> 56f
                else -> 0f
            } + 80
            val contentModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding)
            s.c_2.a(
                contentModifier,
                null,
                t0.f_2.b(
                    -1707370491,
                    ObjectViewContent(
                        controlsHeight, contentSpacing, focusRequester, bringIntoView, coroutineScope, blocking, item, status, hasTitle, alreadySaved, container, titleText, onNeedManualPlace, onDismiss, transform, titleField, selectedOnce, solveOnline, progress, showReplaceDialog, showConsentDialog, saving, actionLabel
                    ),
                    composer
                ),
                composer,
                3072
            )
        }
        return Unit
    }
}
