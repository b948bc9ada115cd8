package app.calibration

/**
 * A null startMillis marks a measurement not yet started. Fields are mutable, so the hash changes
 * after a write.
 */
data class SkyUploadSpeedMeter(
    var startMillis: Long? = null,
    var startBytes: Long = 0L,
    var bytesPerSecond: Double = 0.0
)
