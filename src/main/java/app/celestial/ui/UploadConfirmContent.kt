/*
 * Composes the solve-online row of an upload confirmation. It reads the current flag from
 * solveOnlineState and passes it, with !busy, a row role and a remembered SkyActions callback, to
 * w.c_2; the result is attached through x0.a_2.a to the modifier given to h2_2.a together with the
 * name content, a ScreenComposables part and a ToggleContent part.
 */
package app.celestial.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import v4.AppDependencies
import app.ui.AppStyles
import app.ui.SkyActions
import app.ui.ScreenComposables
import app.util2.isSet
import i0.h2_2

class UploadConfirmContent(
    val busy: Boolean,
    val pendingUpload: PendingUpload?,
    val appGraph: AppDependencies,
    val solveOnlineState: l0.y0_2,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colors = AppStyles.colorScheme(composer as l0.p_2)
            val solveOnline = isSet(solveOnlineState)
            // While busy this is false, and busy also goes to ToggleContent.
            val onlineSolveEnabled = !busy
            // Role 2 marks the row as a switch.
            val role = c2.g_2(2)

            composer.startReplaceGroup(80555494)
            // The callback is rebuilt only when pendingUpload or appGraph changes or the slot is
            // still Composer.Empty; both checks always run because or does not short-circuit.
            val invalid = composer.changedInstance(pendingUpload) or composer.changedInstance(appGraph)
            var onToggle = composer.rememberedValue()
            if (invalid || onToggle === Composer.Empty) {
                onToggle = SkyActions(pendingUpload, appGraph, solveOnlineState, 6)
                composer.updateRememberedValue(onToggle)
            }
            composer.endReplaceGroup()

            val toggle = w.c_2(solveOnline, onlineSolveEnabled, role, onToggle as (Boolean) -> Unit)
            val modifier = x0.a_2.a(Modifier, toggle)
            h2_2.a(
                PhotoDialogComposables.nameThisPhotoComposable,
                modifier,
                t0.f_2.b(668997336, ScreenComposables(solveOnlineState, 8), composer),
                null,
                t0.f_2.b(-1384178538, ToggleContent(busy, solveOnlineState), composer),
                colors, 0.0f, 0.0f, composer, 199686, 404,
            )
        }
    }
}
