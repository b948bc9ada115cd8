package app.actions

import app.calibration.SkyPlateRecord

/** A callback bound to a value; kind 1 (a works card's manual placement) hands [callback] the plate's id. */
class BoundCallbacks(private val callback: (Any?) -> Any?, private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        callback.invoke(if (kind == 1) (value as SkyPlateRecord).id else value)
        return Unit
    }
}
