package app.ui

import android.webkit.WebView
import app.webbridge.WebMessageTask

/**
 * Callback shared by several call sites; [kind] selects what [invoke] does. Kind 5 is the
 * `SelnoRelAndroid` bridge's message handler: it moves a page message from the JavaScript thread
 * onto the WebView's thread as a [WebMessageTask] for the scene ([second]) and settings ([third]).
 */
class SkyActions(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // pick_target: the stored plate is pinned at the picked object's position (one degree
            // across), the page gets the plates again, and the picker closes.
            0 -> {
                val deps = second as v4.AppDependencies
                @Suppress("UNCHECKED_CAST")
                val plateId = (third as androidx.compose.runtime.MutableState<String?>).value
                val target = arg as app.calibration.SkySearchResult
                if (plateId != null) {
                    deps.plateStore.update(plateId) {
                        it.copy(
                            phase = app.calibration.SkyPlatePhase.success, errorMessage = null,
                            calibration = app.calibration.SkyPlateCalibration(target.raDeg, target.decDeg, 3600.0 / maxOf(1, it.solveWidth), 0.0),
                        )
                    }
                    deps.solver.syncMoonOverlayPlates()
                }
                (third as androidx.compose.runtime.MutableState<String?>).value = null
                (first as androidx.navigation.NavController).popBackStack()
            }
            // The upload screen's 在线解析 switch: the pending upload and the switch take the value.
            6 -> {
                (first as app.celestial.ui.PendingUpload?)?.solveOnline = arg as Boolean
                @Suppress("UNCHECKED_CAST")
                (third as androidx.compose.runtime.MutableState<Boolean>).value = arg as Boolean
            }
            5 -> {
                val view = first as WebView
                view.post(WebMessageTask(second!!, arg as String, third!!))
            }
        }
    }
}
