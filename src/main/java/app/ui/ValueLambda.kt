package app.ui

import app.calibration.SolarSystemTarget

/** A row's headline (kind 5: a Solar System target by its name in the app's language; TargetPickerLambda). */
class ValueLambda(private val kind: Int, private val value: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = app.calibration.SolarSystemRegistry.localizedName((value as SolarSystemTarget).id)
        i0.s7.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as l0.p_2, 0, 0, 131070)
        return Unit
    }
}
