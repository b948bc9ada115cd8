package app.calibration

import strings.AppStrings

/**
 * Describes a selected sky object with optional coordinates, magnitude, hip number and symbol.
 * displayName is recomputed on each read, giving a label from AppStrings.pick for type "stars" or
 * "planets" and an empty string for any other type.
 */
data class SkySelectedSkyObject(
    val type: String,
    val id: String,
    val name: String,
    val raDeg: Double?,
    val decDeg: Double?,
    val magnitude: Double?,
    val hip: Int?,
    val symbol: String?
) {
    val displayName: String
        get() = when (type) {
            "stars" -> AppStrings.pick("恒星", "Stars", AppStrings.currentLanguage)
            "planets" -> AppStrings.pick("太阳系", "Solar System", AppStrings.currentLanguage)
            else -> ""
        }
}
