/*
 * Recomposes WorksSheet with the captured model and callbacks when invoked with a composer. It
 * passes changed with its lowest bit set and returns Unit.
 */
package panels

import v4.AppDependencies

/** WorksSheet's restart lambda (kind 1, as ActionHandler kind 1). */
class WorksSheetRestart(val viewModel: AppDependencies, val onClose: () -> Any?, val onPlaceManually: (Any?) -> Any?, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.ui.support.WorksSheet(viewModel, onClose, onPlaceManually, composer as l0.p_2, l0.d_2.V(changed or 1))
        return Unit
    }
}
