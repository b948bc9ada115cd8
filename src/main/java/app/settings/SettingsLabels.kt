package app.settings

import app.calibration.DisplayMode
import v4.AppDependencies

/** A culture chip's label (kind 2): the mode's name in the current language. */
class SettingsLabels(val mode: DisplayMode, val kind: Int, val dependencies: AppDependencies) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        i0.s7.b(mode.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as l0.p_2, 0, 0, 131070)
        return Unit
    }
}
