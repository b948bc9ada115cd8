/*
 * Turns one HTTP poll response of a solve job into an AstrometryJobResult. The checks run in a
 * fixed order: a 404 becomes JobNotFound, then checkResponse runs on the code and body, then the
 * body must parse as a JSON object, then the status must name a SolveStatus constant. Each outcome
 * keeps the raw body. Queued and processing results carry only the id and status, failed adds a
 * message, and success adds a SkyPlateCalibration.
 */
package app.settings2

import app.sky.images.AstrometryApi
import app.sky.images.AstrometryJobResult
import app.sky.images.JobNotFound
import app.sky.images.SolveStatus
import app.sky.images.UnreadableResponse
import app.calibration.SkyPlateCalibration
import strings.AppStrings
import app.coroutine.intrinsics.AppUtils.getDouble
import app.coroutine.intrinsics.AppUtils.getInt
import app.coroutine.intrinsics.AppUtils.getString
import okhttp3.Response

// Parses one poll response of a solve job; submissionId is used when the response has no job id.
class TaskLambda(
    api: AstrometryApi,
    val submissionId: String,
) : Function2<Response, ByteArray, AstrometryJobResult> {
    override fun invoke(
        response: Response,
        body: ByteArray,
    ): AstrometryJobResult {
        // 404 is tested before checkResponse, so a missing job surfaces as JobNotFound rather than
        // going through the general status check.
        if (response.code == 404) throw JobNotFound.INSTANCE
        AstrometryApi.checkResponse(response.code, body)
        val root = AstrometryApi.parseJsonObject(body) ?: throw UnreadableResponse.INSTANCE
        // A missing jobId and an empty one both fall back to submissionId.
        val jobId = getString("jobId", root).orEmpty().ifEmpty { submissionId }
        // valueOf is case-sensitive and throws on unknown names, including the empty string
        // produced by a missing status; runCatching turns every such case into UnreadableResponse.
        val status =
            runCatching {
                SolveStatus.valueOf(getString("status", root).orEmpty())
            }.getOrNull() ?: throw UnreadableResponse.INSTANCE
        return when (status) {
            SolveStatus.queued,
            SolveStatus.processing,
            ->
                AstrometryJobResult(
                    jobId = jobId,
                    status = status,
                    rawData = body,
                )

            // The server's error text is preferred; if extractErrorMessage returns null, a
            // localized "Solve failed" is used.
            SolveStatus.failed ->
                AstrometryJobResult(
                    jobId = jobId,
                    status = status,
                    errorMessage = AstrometryApi.extractErrorMessage(root) ?: AppStrings.pick("解算失败", "Solve failed", AppStrings.useChinese),
                    rawData = body,
                )

            SolveStatus.success -> {
                // Right ascension, declination, pixel scale and orientation are required, and any
                // one missing throws UnreadableResponse. Field size and image dimensions stay
                // nullable. For parity, -3 gives -1, while 0 or 5 give 1.
                val calibration =
                    SkyPlateCalibration(
                        raDeg = getDouble("raDeg", root) ?: throw UnreadableResponse.INSTANCE,
                        decDeg = getDouble("decDeg", root) ?: throw UnreadableResponse.INSTANCE,
                        pixelScaleArcsecPerPx = getDouble("pixelScaleArcsecPerPx", root) ?: throw UnreadableResponse.INSTANCE,
                        orientationDeg = getDouble("orientationDeg", root) ?: throw UnreadableResponse.INSTANCE,
                        fieldWidthDeg = getDouble("fieldWidthDeg", root),
                        fieldHeightDeg = getDouble("fieldHeightDeg", root),
                        imageWidth = getInt("imageWidth", root),
                        imageHeight = getInt("imageHeight", root),
                        // A missing parity counts as positive; only the sign is kept.
                        parity = if ((getInt("parity", root) ?: 1) < 0) -1 else 1,
                    )
                AstrometryJobResult(
                    jobId = jobId,
                    status = status,
                    calibration = calibration,
                    rawData = body,
                )
            }
        }
    }
}
