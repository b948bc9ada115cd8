package app.celestial.ui

import app.util2.isSet
import app.util2.submitUpload
import l0.y0_2
import v4.AppDependencies as AppGraph

class ConfirmTapHandler(
    val busy: Boolean,
    val pendingUpload: PendingUpload,
    val needsTargetChoice: Boolean,
    val appGraph: AppGraph,
    val showTargetPicker: y0_2,
    val solveOnlineState: y0_2,
    val showConsentDialog: y0_2,
    val scope: r6.c_2,
    val solveStatusState: y0_2,
    val uploadKey: String,
    val onSuccess: (Any?) -> Any?,
    val onFailure: () -> Any?,
    val dismissState: y0_2,
) : () -> Any? {
    override fun invoke(): Any? {
        val kind = pendingUpload.kind
        // Order matters: a busy tap does nothing, a solar-system upload still needing a target
        // opens the picker, and a deepsky upload wanting online solving opens consent until it is
        // recorded. Only after these checks does the upload start.
        when {
            busy -> { /* no-op */ }
            kind == "solarSystem" && needsTargetChoice -> {
                showTargetPicker.value = true
            }
            kind == "deepsky"
                && isSet(solveOnlineState)
                && !(appGraph.settings.primary as kotlinx.coroutines.flow.StateFlow<app.calibration.AppSettingsSnapshot>).value.onlineSolveConsented -> {
                showConsentDialog.value = true
            }
            else -> {
                val wantsOnlineSolve = isSet(solveOnlineState)
                submitUpload(
                    pendingUpload, appGraph, scope, solveStatusState,
                    uploadKey, onSuccess, { onFailure.invoke() },
                    dismissState, wantsOnlineSolve, false,
                )
            }
        }
        return Unit
    }
}
