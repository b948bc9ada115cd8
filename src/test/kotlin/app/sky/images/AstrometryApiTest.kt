/*
 * Tests AstrometryApi over HTTP against a single SolveServer shared by the class, with uploads
 * limited to 100 000 bytes. JPEG files are written into a temporary folder. uploadImage returns a
 * job id, and pollUntilDone then polls that job. The tests cover progress reporting and a solved
 * calibration, an unreadable image ending failed, refusals mapped to PayloadTooLarge, HttpStatus
 * and RateLimited, and a deleted job reported as JobNotFound.
 */
package app.sky.images

import com.quararo.myskypro.cn.device.SolveServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class AstrometryApiTest {
    companion object {
        /**
         * One server serves every test in the class, started once before them and stopped once
         * after. A test that turns on rateLimited must turn it off again.
         */
        private lateinit var server: SolveServer

        @BeforeClass @JvmStatic
        fun start() {
            server = SolveServer(maxUploadBytes = 100_000).start()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @get:Rule val temp = TemporaryFolder()

    /**
     * The base URL is passed as a function, so ServerConfig.resolveBaseUrl runs when the API asks
     * for it.
     */
    private val api = AstrometryApi(OkHttpClient()) { ServerConfig.resolveBaseUrl("https://api.solver.example") }

    private fun jpeg(width: Int, height: Int): File =
        temp.newFile().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it) }

    private fun pollUntilDone(jobId: String): AstrometryJobResult {
        // Up to five polls with no pause between them. If none reports success or failed,
        // error("still running") fails the test.
        repeat(5) {
            val result = api.poll(jobId)
            if (result.status == SolveStatus.success || result.status == SolveStatus.failed) return result
        }
        error("still running")
    }

    @Test
    fun uploadedJpegReportsProgressAndSolves() {
        val file = jpeg(640, 480)
        val progress = mutableListOf<Pair<Long, Long>>()
        val upload = api.uploadImage(file, "key-1") { sent, total -> progress += sent to total }
        assertEquals(SolveStatus.queued, upload.status)
        // The last progress report has sent equal to total, so the whole file was reported as
        // sent.
        assertTrue(progress.isNotEmpty() && progress.last().first == progress.last().second)

        val result = pollUntilDone(upload.jobId)
        assertEquals(SolveStatus.success, result.status)
        val calibration = result.calibration!!
        assertEquals(640, calibration.imageWidth)
        // The expected field width is 640 × 2.0 / 3600, about 0.3556 degrees, checked within 1e-9.
        assertEquals(640 * 2.0 / 3600, calibration.fieldWidthDeg!!, 1e-9)
    }

    @Test
    fun unreadableImageEndsFailedWithTheServersMessage() {
        val file = temp.newFile().apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4, 5)) }
        val result = pollUntilDone(api.uploadImage(file, "key-2") { _, _ -> }.jobId)
        assertEquals(SolveStatus.failed, result.status)
        assertEquals("The image could not be read", result.errorMessage)
    }

    @Test
    fun refusedUploadsMapToTheirErrors() {
        // 150 000 bytes, above the server's 100 000-byte limit, so the upload is refused as
        // PayloadTooLarge.
        val big = temp.newFile().apply { writeBytes(ByteArray(150_000).also { it[0] = -1; it[1] = -40; it[2] = -1 }) }
        assertEquals(PayloadTooLarge.INSTANCE, runCatching { api.uploadImage(big, "key-3") { _, _ -> } }.exceptionOrNull())
        val notJpeg = temp.newFile().apply { writeText("plain text") }
        val refused = runCatching { api.uploadImage(notJpeg, "key-6") { _, _ -> } }.exceptionOrNull()
        // Plain text is refused with status 415, and the server's message is kept in the
        // HttpStatus.
        assertEquals(HttpStatus(415, "The file must be a JPEG image"), refused)
        server.rateLimited = true
        try {
            assertEquals(RateLimited.INSTANCE, runCatching { api.uploadImage(jpeg(8, 8), "key-4") { _, _ -> } }.exceptionOrNull())
        } finally {
            server.rateLimited = false
        }
    }

    @Test
    fun deletedJobIsNotFoundAfterwards() {
        val jobId = api.uploadImage(jpeg(16, 16), "key-5") { _, _ -> }.jobId
        // After deleteJob, the server no longer holds the image, and polling the same id throws
        // JobNotFound.
        api.deleteJob(jobId)
        assertNull(server.storedImage(jobId))
        assertEquals(JobNotFound.INSTANCE, runCatching { api.poll(jobId) }.exceptionOrNull())
    }
}
