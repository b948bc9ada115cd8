/*
 * Drives SolveUploader as the application's graph builds it, against a SolveServer that accepts
 * uploads of up to 200 000 bytes. After each upload, pollUntilDone reads the plate store and
 * advances the main looper until the record reaches success or failed. The tests check the stored
 * calibration and files, deletion both on the device and on the server, failure messages, and the
 * refusals of oversized and rate-limited uploads as shown through the store's errorState. They
 * also check the limit of five sky photos for a free user. One test builds its own SolveUploader,
 * with an AstrometryApi pointed at a MockWebServer.
 */
package app.catalog

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.calibration.SkyPlatePhase
import app.sky.images.CelestialPlateStore
import app.sky.images.AstrometryApi
import app.sky.images.SkyPlatePreparedImages
import app.ui.ClickActions
import com.quararo.myskypro.MySkyProApplication
import com.quararo.myskypro.cn.device.SolveServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.AppStrings

/** SolveUploader as the app's graph builds it, against the solving stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SolveUploaderTest {
    /**
     * Started before and stopped after each test, so a rateLimited flag set in one test does not
     * carry into the next.
     */
    private lateinit var server: SolveServer
    /**
     * A getter, so the graph is read from the current application each time it is used.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as MySkyProApplication).graph
    private val store get() = graph.plateStore

    @Before
    fun start() {
        // English, so the error texts compared below are the English ones.
        AppStrings.language = "en"
        server = SolveServer(maxUploadBytes = 200_000).start()
    }

    @After
    fun stop() = server.stop()

    /**
     * The solve bytes default to a blank JPEG of the given size. The other two images are small
     * fixed JPEGs.
     */
    private fun images(width: Int, height: Int, solve: ByteArray = jpeg(width, height)) =
        SkyPlatePreparedImages(solve, jpeg(64, 48), jpeg(32, 24), width, height)

    private fun jpeg(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()

    /** Runs the main looper, 3 s of its clock at a time, until the plate's solve has ended. */
    private fun pollUntilDone(name: String) = run {
        // 40 rounds of 3 seconds of looper time give about 120 seconds of app clock. If the solve
        // never ends, the last record is returned, and the caller's phase assertion fails.
        repeat(40) {
            val record = store.currentPlates().single { it.name == name }
            // return@run leaves the whole helper with the finished record, not just this round of
            // repeat.
            if (record.phase == SkyPlatePhase.success || record.phase == SkyPlatePhase.failed) return@run record
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        store.currentPlates().single { it.name == name }
    }

    /**
     * The current value of the store's errorState, read through a StateFlow cast.
     */
    private fun error() = (store.errorState as kotlinx.coroutines.flow.StateFlow<*>).value

    @Test
    fun aSkyPhotoIsUploadedSolvedAndDeleted() {
        runBlocking { graph.solver.uploadRecord(images(640, 480), "M42") }
        val solved = pollUntilDone("M42")
        assertEquals(SkyPlatePhase.success, solved.phase)
        assertEquals(280.0, solved.calibration!!.raDeg, 0.0)
        val dir = CelestialPlateStore.getPlateDir(solved.id, graph.application.filesDir)
        // A solved plate's directory holds solve-result.json, sky.jpg and thumb.jpg, and the
        // server still holds the uploaded image under the job id.
        assertTrue(File(dir, "solve-result.json").isFile && File(dir, "sky.jpg").isFile && File(dir, "thumb.jpg").isFile)
        val jobId = solved.serverJobId!!
        assertNotNull(server.storedImage(jobId))

        graph.solver.deleteRecord(solved.id)
        assertTrue(store.currentPlates().none { it.id == solved.id })
        assertTrue(!dir.exists())
        // Removal on the server may lag behind the local deletion, so this waits up to 50 × 50 ms
        // for the stored image to disappear.
        repeat(50) { if (server.storedImage(jobId) != null) Thread.sleep(50) }
        assertNull(server.storedImage(jobId))
    }

    @Test
    fun anUnreadableImageEndsFailedWithTheServersMessage() {
        // A few bytes that the server cannot read as an image. The plate must end failed, carrying
        // the server's message.
        val broken = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 1, 2, 3)
        runBlocking { graph.solver.uploadRecord(images(10, 10, broken), "Broken") }
        val failed = pollUntilDone("Broken")
        assertEquals(SkyPlatePhase.failed, failed.phase)
        assertEquals("The image could not be read", failed.errorMessage)
    }

    @Test
    fun aSuccessWithoutACalibrationFailsTheSolve() = MockWebServer().use { bare ->
        bare.dispatcher = object : Dispatcher() {
            // A POST answers queued, and any other request reports success with no calibration.
            // The uploader must treat that as a failed solve.
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse.Builder().code(200)
                .body(if (request.method == "POST") """{"jobId":"j1","status":"queued"}""" else """{"jobId":"j1","status":"success"}""").build()
        }
        bare.start()
        // The base URL is the mock server's root with the trailing slash trimmed.
        val api = AstrometryApi(OkHttpClient()) { bare.url("/").toString().trimEnd('/') }
        // Built on the graph's own store, sky and scope, so pollUntilDone sees the plates this
        // uploader writes.
        val solver = SolveUploader(store, graph.sky, api, graph.application.filesDir, ClickActions(graph, 10), graph.scope)
        runBlocking { solver.uploadRecord(images(640, 480), "No fit") }
        assertEquals(SkyPlatePhase.failed, pollUntilDone("No fit").phase)
    }

    @Test
    fun tooLargeAndRateLimitedUploadsAreRefused() {
        // 300 000 bytes exceed the server's 200 000-byte limit. The refusal shows as the message
        // errorMessage gives for PayloadTooLarge.
        runBlocking { graph.solver.uploadRecord(images(2000, 2000, ByteArray(300_000).also { it[0] = 0xFF.toByte() }), "Big") }
        assertEquals(SolveUploader.errorMessage(app.sky.images.PayloadTooLarge.INSTANCE), error())
        // The rate limit stays on for the rest of this test only, because a new server is started
        // before the next test.
        server.rateLimited = true
        runBlocking { graph.solver.uploadRecord(images(640, 480), "Busy") }
        assertEquals(SolveUploader.errorMessage(app.sky.images.RateLimited.INSTANCE), error())
    }

    @Test
    fun theSixthSkyPhotoIsRefusedForAFreeUser() {
        // Five sky photos are saved directly. The sixth upload is refused, the count stays at 5,
        // and the free-version message appears in errorState.
        runBlocking { repeat(5) { graph.solver.savePlate(images(64, 48), "Sky $it") } }
        assertEquals(5, store.deepSkyCount())
        runBlocking { graph.solver.uploadRecord(images(640, 480), "Sixth") }
        assertEquals(5, store.deepSkyCount())
        assertEquals("The free version holds 5 sky photos. Unlock Pro to add more.", error())
    }
}
