package app.calibration

/**
 * Mutable fields exposed directly to Java; startMillis defaults to null, and the byte count and
 * rate default to zero.
 */
data class SkyUploadSpeedMeter(
    @JvmField var startMillis: Long? = null,
    @JvmField var startBytes: Long = 0L,
    @JvmField var bytesPerSecond: Double = 0.0
)
