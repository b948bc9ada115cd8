package app.calibration

import kotlinx.serialization.Serializable

/** What a sky plate shows: a deep-sky field to plate-solve or a Solar System body; stored as `targetKind`. */
@Serializable
enum class SkyPlateTargetKind {
    deepsky, solar;

    companion object {
        @JvmField val solarSystem = solar
    }
}
