package model

import app.calibration.SkyPlatePhase

/** A list filter; [key] names it. */
class Filter(val key: String)

/** A tag with its label. */
class Tag(val label: String)

/** The phases in which a job is running. */
object JobRunning {
    operator fun contains(state: SkyPlatePhase) = state == SkyPlatePhase.uploading || state == SkyPlatePhase.queued || state == SkyPlatePhase.solving
}

/** The text keys of filters and failure reasons. */
object Labels {
    @JvmStatic
    fun labelFor(key: String): String = key
}
