package panels

import androidx.compose.runtime.MutableState
import v4.AppDependencies

/**
 * The works sheet's body (tabs, lists, cards), with the arguments PlaceSelectorSheet hands it. Its body is the first
 * commit's app.ui2.MainScreen (the same fifteen arguments), which comes into the build with the works library; until
 * then it shows nothing.
 */
class PlaceSheetContent(
    val onClose: b6.a_2, val selectedIndex: Int, val photosState: l0.k2_2, val viewModel: AppDependencies,
    val onPlaceManually: b6.c_2, val tabs: List<*>, vararg val states: Any?,
) {
    operator fun invoke(padding: Any?) {}
}

/** PlaceSelectorSheet's restart lambda (kind 1; the first commit's ActionHandler kind 1). */
class PlaceSheetRestart(val viewModel: AppDependencies, val onClose: b6.a_2, val onPlaceManually: b6.c_2, val changed: Int, val kind: Int) : b6.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.ui.support.PlaceSelectorSheet(viewModel, onClose, onPlaceManually, composer as l0.p_2, l0.d_2.V(changed or 1))
        return o5.c0_2.a
    }
}
