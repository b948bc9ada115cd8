// Stand-in for the plate-solving service (/astrometry/jobs): keeps uploaded JPEGs and answers a plain calibration from each image's size.
package com.quararo.myskypro.cn.device

import java.io.ByteArrayInputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer

/**
 * Uploads larger than [maxUploadBytes] get 413; while [rateLimited] is set uploads get 429.
 * A job answers queued, then processing, then its result, one step per poll.
 */
class SolveServer(
    private val maxUploadBytes: Long = 20L * 1024 * 1024,
    @Volatile var rateLimited: Boolean = false,
) : Dispatcher() {
    private class Job(val image: ByteArray, var polls: Int = 0)

    private val jobs = ConcurrentHashMap<String, Job>()
    private val server = MockWebServer().also { it.dispatcher = this }

    fun start(): SolveServer = apply { StandInTls.start(server, "ASTROMETRY_API_BASE_URL") }

    fun stop() = server.close()

    val baseUrl: String get() = server.url("/").toString().trimEnd('/')

    /** The stored upload of a job, or null once it is deleted or when it never existed. */
    fun storedImage(jobId: String): ByteArray? = jobs[jobId]?.image

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.url.encodedPath.trimEnd('/')
        val jobId = path.removePrefix("/astrometry/jobs/").takeIf { it != path && '/' !in it }
        return when {
            path == "/astrometry/jobs" && request.method == "POST" -> upload(request)
            jobId != null && request.method == "GET" -> jobs[jobId]?.let { poll(jobId, it) } ?: notFound()
            jobId != null && request.method == "DELETE" ->
                if (jobs.remove(jobId) != null) answer(200, buildJsonObject { put("jobId", jobId) }) else notFound()
            else -> notFound()
        }
    }

    private fun upload(request: RecordedRequest): MockResponse {
        if (rateLimited) return error(429, "Too many solve requests")
        if (request.bodySize > maxUploadBytes) return error(413, "The upload is too large")
        val boundary = request.headers["Content-Type"]?.toMediaTypeOrNull()?.parameter("boundary")
            ?: return error(400, "Expected a multipart upload")
        var image: ByteArray? = null
        MultipartReader(Buffer().write(request.body ?: return error(400, "Empty upload")), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                if (Regex("""\bname="file"""").containsMatchIn(disposition)) image = part.body.readByteArray()
            }
        }
        val bytes = image ?: return error(400, "The file part is missing")
        val isJpeg = bytes.size > 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() && bytes[2] == 0xFF.toByte()
        if (!isJpeg) return error(415, "The file must be a JPEG image")
        val id = UUID.randomUUID().toString()
        jobs[id] = Job(bytes)
        return answer(202, buildJsonObject { put("jobId", id); put("status", "queued") })
    }

    private fun poll(jobId: String, job: Job): MockResponse {
        job.polls++
        if (job.polls == 1) return answer(200, buildJsonObject { put("jobId", jobId); put("status", "queued") })
        if (job.polls == 2) return answer(200, buildJsonObject { put("jobId", jobId); put("status", "processing") })
        val decoded = runCatching { ImageIO.read(ByteArrayInputStream(job.image)) }.getOrNull()
            ?: return answer(200, buildJsonObject {
                put("jobId", jobId); put("status", "failed"); put("error", "The image could not be read")
            })
        val width = decoded.width
        val height = decoded.height
        val scale = 2.0 // arcsec per pixel, the same for every upload
        return answer(200, buildJsonObject {
            put("jobId", jobId)
            put("status", "success")
            // RA and Dec come from the image size alone, not from the stars in the image as a
            // plate solver finds them. A 1000×800 upload gives raDeg 280.0 (1000 % 360) and decDeg
            // −10.0 (800 % 180 − 90). With the fixed scale its field is about 0.556×0.444 degrees.
            // Orientation and parity are fixed values too.
            put("raDeg", (width % 360).toDouble())
            put("decDeg", (height % 180) - 90.0)
            put("pixelScaleArcsecPerPx", scale)
            put("orientationDeg", 0.0)
            put("fieldWidthDeg", width * scale / 3600)
            put("fieldHeightDeg", height * scale / 3600)
            put("imageWidth", width)
            put("imageHeight", height)
            put("parity", 1)
        })
    }

    private fun notFound() = error(404, "Job not found")

    private fun error(code: Int, message: String) = answer(code, JsonObject(mapOf("error" to JsonPrimitive(message))))

    private fun answer(code: Int, body: JsonObject) = MockResponse.Builder()
        .code(code)
        .addHeader("Content-Type", "application/json")
        .body(body.toString())
        .build()
}
