/*
 * Holds one serializable calibration: centre coordinates and orientation in degrees, pixel scale
 * in arcseconds per pixel, optional field and image sizes, and parity defaulting to 1.
 */
package app.calibration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixed below, not this Kotlin package path, identifies the class in serialized
 * data.
 */
@Serializable
@SerialName("com.quararo.myskypro.model.SkyPlateCalibration")
data class SkyPlateCalibration(
    val raDeg: Double,
    val decDeg: Double,
    val pixelScaleArcsecPerPx: Double,
    val orientationDeg: Double,
    val fieldWidthDeg: Double? = null,
    val fieldHeightDeg: Double? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val parity: Int = 1
)
