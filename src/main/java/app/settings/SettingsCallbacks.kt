package app.settings

import app.calibration.DisplayMode
import l0.k2_2
import l0.y0_2

/** A culture chip's click (kind 3): the chip's mode becomes the selected one. */
class SettingsCallbacks(val mode: DisplayMode, val kind: Int, val selectedState: k2_2) : () -> Any? {
    override fun invoke(): Any? {
        (selectedState as y0_2).value = mode
        return Unit
    }
}
