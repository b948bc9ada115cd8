/*
 * Wraps the Astrometry job endpoints under a base URL re-read on every call: uploadImage posts a
 * JPEG as a multipart form, poll fetches a job's state and deleteJob removes a job. Uploads and
 * polls go through execute, which runs the call synchronously, reads the whole body and hands
 * status and bytes to a parse function. The companion's checkResponse turns failing statuses into
 * typed exceptions, taking a message from a JSON error body when one exists.
 */
package app.sky.images

import app.coroutine.intrinsics.AppUtils
import app.http.ProgressRequestBody
import app.settings2.TaskLambda
import strings.AppStrings
import java.io.File
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class AstrometryApi(
    private val httpClient: OkHttpClient,
    private val baseUrl: () -> String,
) {
    fun deleteJob(jobId: String) {
        // Best effort: a failing base URL lambda or a network error ends the call silently, and
        // the response is closed unread.
        val url = try { "${baseUrl()}/astrometry/jobs/$jobId" } catch (e: Exception) { return }
        val request = Request.Builder().url(url).delete().build()
        try { httpClient.newCall(request).execute().close() } catch (e: IOException) { }
    }
    /**
     * Header sources read on each upload; a null or blank value leaves that header out.
     */
    var installId: () -> String? = { null }
    var platform: () -> String? = { null }

    fun uploadImage(
        file: File,
        idempotencyKey: String,
        onProgress: (bytesWritten: Long, contentLength: Long) -> Unit,
    ): AstrometryUploadResponse {
        // Checked before any request, so a missing path or a directory fails at once rather than
        // while the body is written.
        if (!file.isFile) throw MissingSolveFile.INSTANCE
        val url = try { "${baseUrl()}/astrometry/jobs" } catch (e: Exception) { throw InvalidUrl.INSTANCE }

        val mediaType = "image/jpeg".toMediaType()
        // Wrapping the file body lets progress be reported while bytes stream; the form part is
        // named solve.jpg whatever the file's own name is.
        val body = ProgressRequestBody(file.asRequestBody(mediaType), onProgress = onProgress)
        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", "solve.jpg", body)
            .build()

        val request = Request.Builder().run {
            url(url)
            header("Idempotency-Key", idempotencyKey)
            installId()?.takeIf { !it.isBlank() }?.let { header("X-Install-Id", it) }
            platform()?.takeIf { !it.isBlank() }?.let { header("X-Client-Platform", it) }
            post(multipart)
            build()
        }

        return execute(request, ::parseUploadResponse) as AstrometryUploadResponse
    }

    /**
     * Adapter that passes name as the idempotency key and accepts a null progress callback.
     */
    fun uploadFile(file: File, name: String, onProgress: ((Long, Long) -> Any?)?): AstrometryUploadResponse =
        uploadImage(file, name) { sent, total -> onProgress?.invoke(sent, total) }

    /** GET the job's state; TaskLambda reads the answer. */
    fun poll(jobId: String): AstrometryJobResult {
        val url = try { "${baseUrl()}/astrometry/jobs/$jobId" } catch (e: Exception) { throw InvalidUrl.INSTANCE }
        return execute(Request.Builder().url(url).get().build(), TaskLambda(this, jobId)) as AstrometryJobResult
    }

    fun execute(request: Request, parse: (Response, ByteArray) -> Any?): Any? {
        val response = try {
            httpClient.newCall(request).execute()
        } catch (e: IOException) {
            // Only transport I/O errors become Unreachable; HTTP error statuses still reach parse.
            throw Unreachable.INSTANCE
        }
        return response.use { res ->
            val data = res.body?.bytes() ?: ByteArray(0)
            parse(res, data)
        }
    }

    companion object {
        // A non-empty "error" string wins over a nested "error.message".
        fun extractErrorMessage(json: JsonObject): String? {
            AppUtils.getString("error", json)?.takeIf { it.isNotEmpty() }?.let { return it }
            AppUtils.getJsonObject("error", json)?.let { error ->
                AppUtils.getString("message", error)?.takeIf { it.isNotEmpty() }?.let { return it }
            }
            return null
        }

        fun parseJsonObject(bytes: ByteArray): JsonObject? =
            try {
                Json.Default.parseToJsonElement(String(bytes, Charsets.UTF_8)).jsonObject
            } catch (e: Exception) {
                null
            }

        fun checkResponse(code: Int, bytes: ByteArray) {
            // Example: a 500 whose body is {"error":{"message":"busy"}} throws HttpStatus(500,
            // "busy"); a 500 with an empty body gets the localized fallback text.
            if (code != 200 && code != 202) {
                if (code == 404) throw JobNotFound.INSTANCE
                if (code == 413) throw PayloadTooLarge.INSTANCE
                if (code == 429) throw RateLimited.INSTANCE
                val message = parseJsonObject(bytes)?.let { extractErrorMessage(it) }
                    ?: String(bytes, Charsets.UTF_8).ifEmpty {
                        AppStrings.localized("请求失败", "Request failed", AppStrings.language)
                    }
                throw HttpStatus(code, message)
            }
        }
    }
}
