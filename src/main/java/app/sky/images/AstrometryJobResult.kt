/*
 * Holds one polled job's status, its optional calibration or error message, and the raw response
 * bytes.
 */
package app.sky.images

import app.calibration.SkyPlateCalibration

data class AstrometryJobResult(
    val jobId: String,
    val status: SolveStatus,
    val calibration: SkyPlateCalibration? = null,
    val errorMessage: String? = null,
    val rawData: ByteArray,
)
