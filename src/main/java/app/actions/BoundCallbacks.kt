package app.actions

import app.calibration.SkyPlateRecord

/** A callback bound to a value; kind 1 (a works card's manual placement) hands [callback] the plate's id. */
class BoundCallbacks(private val callback: b6.c_2, private val value: Any?, private val kind: Int) : b6.a_2 {
    override fun invoke(): Any? {
        callback.invoke(if (kind == 1) (value as SkyPlateRecord).id else value)
        return o5.c0_2.a
    }
}
