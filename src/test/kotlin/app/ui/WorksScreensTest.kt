package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import com.quararo.myskypro.MainActivity
import com.quararo.myskypro.MySkyProApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import w1.h1_2
import java.io.File
import java.util.concurrent.TimeUnit
import app.calibration.CelestialType
import app.calibration.JobState
import app.coroutines.PrefsHolder
import app.sky.images.CelestialPlateStore
import com.quararo.myskypro.cn.device.SolveServer
import kotlinx.coroutines.runBlocking

/** The upload, pick-target and library screens, driven through MainActivity's node tree. */
@RunWith(RobolectricTestRunner::class)
class WorksScreensTest {
    private lateinit var activity: MainActivity
    private lateinit var view: h1_2
    private val graph get() = (activity.application as MySkyProApplication).graph

    @Before
    fun start() {
        (RuntimeEnvironment.getApplication() as MySkyProApplication).graph.settings.setLocale("en")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as h1_2
    }

    private fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(text: String) {
        assertTrue("no $text in\n${view.printTree()}", view.invokeHandler(text))
        idle()
    }

    private fun screen() = view.printTree()

    /** Lets background work (decoding, saving) post back until [text] shows. */
    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!screen().contains(text) && System.currentTimeMillis() < end) idle()
        assertTrue("no $text in\n${screen()}", screen().contains(text))
    }

    private fun nodes(node: LayoutNode): Sequence<LayoutNode> = sequence {
        yield(node)
        for (child in node.children) yieldAll(nodes(child))
    }

    private fun pick(width: Int, height: Int) {
        val file = File(activity.cacheDir, "picked-$width.jpg")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    private fun saveMoonPhoto() {
        tap("Upload")
        tap("Moon photo")
        pick(400, 300)
        waitFor("\"Confirm Moon Photo\"")
        tap("Save")
        waitFor("\"Works\"")
    }

    @Test
    fun moonPhotoIsSavedAndListedUnderTheMoonTab() {
        saveMoonPhoto()
        assertEquals(1, graph.moonStore.currentOverlays().size)
        tap("Works")
        assertTrue(screen().contains("\"No photos yet\""))
        tap("Moon")
        assertTrue(screen(), screen().contains("\"${graph.moonStore.currentOverlays()[0].name}\""))
    }

    @Test
    fun renameDeleteAndViewAWork() {
        saveMoonPhoto()
        val name = graph.moonStore.currentOverlays()[0].name
        tap("Works")
        tap("Moon")
        tap("View $name")
        assertTrue(screen(), screen().contains("overlay.jpg 400 × 300 · 1×"))
        tap("+")
        assertTrue(screen().contains("· 2×"))
        tap("Close")

        tap("Edit $name")
        @Suppress("UNCHECKED_CAST")
        (nodes(view.root).first { "valueChange" in it.allHandlers() }.allHandlers()["valueChange"] as (Any?) -> Any?).invoke("  Crater  ")
        idle()
        tap("Save")
        assertEquals("Crater", graph.moonStore.currentOverlays()[0].name)

        tap("Delete Crater")
        assertTrue(screen().contains("\"Delete Work\""))
        tap("Delete")
        assertTrue(graph.moonStore.currentOverlays().isEmpty())
    }

    @Test
    fun aSolarSystemPhotoIsSavedAndReplacedOnlyAfterConfirming() {
        tap("Upload")
        tap("Solar System photo")
        assertTrue(screen().contains("\"Choose Target Position\"") && screen().contains("\"Neptune\""))
        tap("Mars")
        tap("Choose photo: Mars")
        pick(600, 600)
        waitFor("\"Mars\"")
        tap("Save")
        waitFor("\"Works\"")
        waitUntil { graph.plateStore.findSolarPlate("mar") != null }
        val first = graph.plateStore.findSolarPlate("mar")!!

        tap("Upload")
        tap("Solar System photo")
        assertTrue(screen().contains("\"Has a photo\""))
        tap("Mars")
        tap("Choose photo: Mars")
        pick(700, 700)
        waitFor("\"Replace\"")
        tap("Replace")
        assertTrue(screen(), screen().contains("\"This planet already has a photo. Replace it?\""))
        assertEquals(first.id, graph.plateStore.findSolarPlate("mar")!!.id)
        // The dialog's confirm (ToggleContent's button, the last one in the dialog) replaces it.
        @Suppress("UNCHECKED_CAST")
        (nodes(nodes(view.root).first { it.kind == "AlertDialog" }).last { "click" in it.allHandlers() }.allHandlers()["click"] as () -> Any?).invoke()
        idle()
        waitFor("\"Works\"")
        waitUntil { graph.plateStore.findSolarPlate("mar")?.id != first.id }
        assertEquals(1, graph.plateStore.currentPlates().count { it.solarTargetId == "mar" })
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    private fun pickSkyPhoto() {
        tap("Upload")
        tap("Sky photo")
        pick(640, 480)
        waitFor("\"Solve online\"")
    }

    @Test
    fun aSkyPhotoIsSolvedOnlineAfterConsent() {
        val server = SolveServer().start()
        try {
            pickSkyPhoto()
            tap("Upload")
            assertTrue(screen(), screen().contains("\"Online solving uploads this photo\""))
            tap("Agree and Upload")
            assertTrue(PrefsHolder(activity).getBoolean("myskypro.solve.onlineConsented", false))
            waitFor("Works, 1 solving")
            waitUntil { graph.plateStore.currentPlates().singleOrNull()?.phase == JobState.success }
            tap("Works")
            assertTrue(screen(), screen().contains("\"${graph.plateStore.currentPlates()[0].statusText()}\""))

            // Consent is asked once.
            tap("Back")
            pickSkyPhoto()
            tap("Upload")
            assertTrue(!screen().contains("Online solving uploads this photo"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSkyPhotoIsSavedWithoutSolving() {
        pickSkyPhoto()
        tap("Solve online")
        assertTrue(screen().contains("\"After you confirm, choose a sky position to pin this photo.\""))
        tap("Upload")
        waitFor("\"Choose Target Position\"")
        val plate = graph.plateStore.currentPlates().single()
        assertEquals(JobState.failed, plate.phase)
        assertEquals(null, plate.serverJobId)
        // pick_target: the picked object's position pins the plate.
        tap("Messier")
        waitFor("\"M31\"")
        tap("M31")
        waitFor("Works")
        assertEquals(10.6847, graph.plateStore.currentPlates().single().calibration!!.raDeg, 1e-3)
    }

    @Test
    fun theSixthSkyPhotoIsRefusedForAFreeUser() {
        val images = CelestialPlateStore.preparePlateImages(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), CelestialType.deepsky)
        runBlocking { repeat(5) { graph.solver.savePlate(images, "Sky $it") } }
        tap("Upload")
        tap("Sky photo")
        pick(640, 480)
        waitFor("\"The free version holds 5 sky photos. Unlock Pro to add more.\"")
        assertTrue(!screen().contains("Solve online"))
        assertEquals(5, graph.plateStore.deepSkyCount())
    }
}
