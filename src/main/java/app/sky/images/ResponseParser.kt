/*
 * Turns raw HTTP responses into typed payloads: each parser first lets checkResponse reject error
 * statuses, then needs a JSON object body with its required fields, throwing UnreadableResponse
 * otherwise.
 */
package app.sky.images

import app.calibration.AppVersionPayload
import app.coroutine.intrinsics.AppUtils
import app.sky.images.AstrometryApi.Companion.checkResponse
import app.sky.images.AstrometryApi.Companion.extractErrorMessage
import app.sky.images.AstrometryApi.Companion.parseJsonObject
import strings.AppStrings
import okhttp3.Response

internal fun parseVersionResponse(response: Response, data: ByteArray): AppVersionPayload {
    val code = response.code
    checkResponse(code, data)
    val json = parseJsonObject(data) ?: throw UnreadableResponse.INSTANCE
    val minimumVersion = AppUtils.getString("minimumVersion", json).orEmpty()
    val forceUpdate = AppUtils.getBoolean("forceUpdate", json)
    // storeUrl is optional and falls back to empty, but a blank minimumVersion or a missing
    // forceUpdate makes the payload unusable.
    if (minimumVersion.isEmpty() || forceUpdate == null) throw UnreadableResponse.INSTANCE
    return AppVersionPayload(minimumVersion, AppUtils.getString("storeUrl", json).orEmpty(), forceUpdate)
}

internal fun parseUploadResponse(response: Response, data: ByteArray): AstrometryUploadResponse {
    val code = response.code
    checkResponse(code, data)
    if (code != 202 && code != 200) {
        val message = parseJsonObject(data)?.let { extractErrorMessage(it) }
            ?: data.decodeToString().ifEmpty { AppStrings.localized("上传失败", "Upload failed", AppStrings.language) }
        throw HttpStatus(code, message)
    }
    val json = parseJsonObject(data) ?: throw UnreadableResponse.INSTANCE
    val jobId = AppUtils.getString("jobId", json).orEmpty()
    val status = runCatching {
        // valueOf needs the exact enum constant name, so an unknown, differently cased or absent
        // status becomes null instead of throwing.
        SolveStatus.valueOf(AppUtils.getString("status", json) ?: "")
    }.getOrNull()
    if (jobId.isEmpty() || status == null) throw UnreadableResponse.INSTANCE
    return AstrometryUploadResponse(jobId, status)
}
