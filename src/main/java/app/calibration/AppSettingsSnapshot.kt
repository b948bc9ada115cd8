package app.calibration

/**
 * Bundles the locale, the latitude and longitude in degrees, the layer visibility flags, the
 * constellation mode, the scene, the selrarel running, auto-rotate and days-per-second values, and
 * the online-solve consent into one value compared field by field.
 */
data class AppSettingsSnapshot(
    val locale: String,
    val latitudeDeg: Double,
    val longitudeDeg: Double,
    val milkyWayVisible: Boolean,
    val landscapeVisible: Boolean,
    val gridAltAzVisible: Boolean,
    val gridRaDecVisible: Boolean,
    val eclipticVisible: Boolean,
    val constellationLinesVisible: Boolean,
    val constellationMode: String,
    val scene: String,
    val selrarelRunning: Boolean,
    val selrarelAutoRotate: Boolean,
    val selrarelDaysPerSecond: Double,
    val onlineSolveConsented: Boolean
)
