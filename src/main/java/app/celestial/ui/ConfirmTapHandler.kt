package app.celestial.ui

import androidx.compose.runtime.MutableState
import v4.AppDependencies as AppGraph
import app.util2.UiHelpers
import kotlinx.coroutines.CoroutineScope

class ConfirmTapHandler(
    val busy: Boolean,
    val pendingUpload: PendingUpload,
    val needsTargetChoice: Boolean,
    val appGraph: AppGraph,
    val showTargetPicker: MutableState<Boolean>,
    val solveOnlineState: MutableState<Boolean>,
    val showConsentDialog: MutableState<Boolean>,
    val scope: CoroutineScope,
    val solveStatusState: MutableState<Boolean>,
    val uploadKey: String,
    val onSuccess: (String) -> Unit,
    val onFailure: () -> Unit,
    val dismissState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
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
                && UiHelpers.compareNullable(solveOnlineState)
                && !appGraph.settings.state.value.onlineSolveConsented -> {
                showConsentDialog.value = true
            }
            else -> {
                val wantsOnlineSolve = UiHelpers.compareNullable(solveOnlineState)
                UiHelpers.tryStartUpload(
                    pendingUpload, appGraph, scope, solveStatusState,
                    uploadKey, onSuccess, onFailure,
                    dismissState, wantsOnlineSolve, false,
                )
            }
        }
    }
}
