package screens

import app.ui.support.SkyStatusPanel
import v4.AppDependencies

/** SkyStatusPanel's restart lambda (kind 1; the first commit's PanelComposable kind 1). */
class SkyStatusRestart(val viewModel: AppDependencies, val changed: Int, val kind: Int) : b6.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SkyStatusPanel(viewModel, composer as l0.p_2, l0.d_2.V(changed or 1))
        return o5.c0_2.a
    }
}
