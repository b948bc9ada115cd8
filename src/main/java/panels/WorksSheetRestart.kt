package panels

import v4.AppDependencies

/** WorksSheet's restart lambda (kind 1, as ActionHandler kind 1). */
class WorksSheetRestart(val viewModel: AppDependencies, val onClose: b6.a_2, val onPlaceManually: b6.c_2, val changed: Int, val kind: Int) : b6.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.ui.support.WorksSheet(viewModel, onClose, onPlaceManually, composer as l0.p_2, l0.d_2.V(changed or 1))
        return o5.c0_2.a
    }
}
