package app.celestial.ui

import app.util2.isSet
import app.util2.submitUpload
import l0.y0_2
import v4.AppDependencies

class ConfirmTapHandler(
    val busy: Boolean,
    val pendingUpload: PendingUpload,
    val alreadySaved: Boolean,
    val container: AppDependencies,
    val showReplaceDialog: y0_2,
    val solveOnline: y0_2,
    val showConsentDialog: y0_2,
    val scope: r6.c_2,
    val saving: y0_2,
    val title: String,
    val onNeedManualPlace: (Any?) -> Any?,
    val onDismiss: () -> Any?,
    val transform: y0_2,
) : () -> Any? {
    override fun invoke(): Any? {
        val kind = pendingUpload.kind
        // Order matters: a busy tap does nothing, a solar-system upload whose target already has
        // a photo opens the replace dialog, and a deepsky upload wanting online solving opens
        // consent until it is recorded. Only after these checks does the upload start.
        when {
            busy -> { /* no-op */ }
            kind == "solarSystem" && alreadySaved -> {
                showReplaceDialog.value = true
            }
            kind == "deepsky"
                && isSet(solveOnline)
                && !(container.settings.primary as kotlinx.coroutines.flow.StateFlow<app.calibration.AppSettingsSnapshot>).value.onlineSolveConsented -> {
                showConsentDialog.value = true
            }
            else -> {
                val wantsOnlineSolve = isSet(solveOnline)
                submitUpload(
                    pendingUpload, container, scope, saving,
                    title, onNeedManualPlace, { onDismiss.invoke() },
                    transform, wantsOnlineSolve, false,
                )
            }
        }
        return Unit
    }
}
