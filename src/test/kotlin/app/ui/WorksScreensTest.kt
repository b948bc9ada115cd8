/*
 * Drives the upload, target-picking and works library screens through the real main activity under
 * Robolectric: it taps labelled nodes and reads the printed node tree. Works are seeded straight
 * into the plate solver and the moon store. Photo picks are answered by returning a JPEG file as
 * the result of the pending activity-for-result. Background decoding, saving and solving are
 * waited on by idling the main looper repeatedly with short sleeps. Assertions check both what the
 * screen shows and what the stores hold afterwards, and each test starts a fresh activity with the
 * English locale set before launch.
 */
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
import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlatePhase
import app.coroutines.PrefsHolder
import app.sky.images.CelestialPlateStore
import com.quararo.myskypro.cn.device.SolveServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import app.calibration.MoonOverlayRecord
import app.calibration.MoonOverlayPoseCompanion
import app.sky.images.MoonOverlayStore
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement
import androidx.compose.ui.input.pointer.PointerInputScope

/** The upload, pick-target and library screens, driven through MainActivity's node tree. */
@RunWith(RobolectricTestRunner::class)
class WorksScreensTest {
    private lateinit var activity: MainActivity
    /**
     * The activity's compose root, taken as the first child of the content view; all taps and tree
     * reads go through it.
     */
    private lateinit var view: h1_2
    /**
     * Resolved through the activity's application on every read, so it is usable only after start
     * has built the activity.
     */
    private val graph get() = (activity.application as MySkyProApplication).graph

    /**
     * The locale is set before the activity is built so that the first composition already uses
     * the English labels the taps look for.
     */
    @Before
    fun start() {
        (RuntimeEnvironment.getApplication() as MySkyProApplication).graph.settings.setLocale("en")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as h1_2
    }

    /**
     * Three rounds of idling with 30 ms sleeps give work on other threads time to post back to the
     * main looper; a final idle then runs whatever they posted.
     */
    private fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(text: String) {
        // Fails with the whole printed tree when no node carries the text, then lets the screen
        // settle.
        assertTrue("no $text in\n${view.printTree()}", view.invokeHandler(text))
        idle()
    }

    private fun screen() = view.printTree()

    /** Lets background work (decoding, saving) post back until [text] shows. */
    private fun waitFor(text: String) {
        // Polls for up to ten seconds; the final assertion prints the tree if the text never
        // appeared.
        val end = System.currentTimeMillis() + 10_000
        while (!screen().contains(text) && System.currentTimeMillis() < end) idle()
        assertTrue("no $text in\n${screen()}", screen().contains(text))
    }

    /**
     * Walks the layout tree depth-first, each parent before its children, so nodes can be found by
     * handler, kind or modifier.
     */
    private fun nodes(node: LayoutNode): Sequence<LayoutNode> = sequence {
        yield(node)
        for (child in node.children) yieldAll(nodes(child))
    }

    private fun pick(width: Int, height: Int) {
        // Writes a blank JPEG of the given size to the cache directory; the width is part of the
        // file name, so picks of different widths do not share a file.
        val file = File(activity.cacheDir, "picked-$width.jpg")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the activity-for-result that the screen started last with OK and the file's URI,
        // as a picker would; a pick request must already be pending.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /**
     * Saves a deep-sky plate named Sky one through the solver and a moon overlay named Moon one,
     * then opens Works and returns the overlay.
     */
    private fun saveWorks(): MoonOverlayRecord {
        val images = CelestialPlateStore.preparePlateImages(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), SkyPlateTargetKind.deepsky)
        runBlocking { graph.solver.savePlate(images, "Sky one") }
        // The overlay is written into the directory that the moon store's source points to.
        val moon = MoonOverlayStore.saveOverlay(MoonOverlayStore.prepareImages(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)),
            "m1", "Moon one", MoonOverlayPoseCompanion.fromIndex(0), graph.moonStore.source as File)
        // The store's state flow is set directly, so the library lists the overlay without the
        // store reloading it.
        @Suppress("UNCHECKED_CAST")
        (graph.moonStore.state as MutableStateFlow<List<MoonOverlayRecord>>).value = listOf(moon)
        idle()
        tap("Works")
        return moon
    }

    @Test
    fun theTabsListTheirWorksAndAnUnsolvedSkyPhotoIsPlacedByHand() {
        saveWorks()
        // Works opens on the Sky tab, which lists the plate and not the overlay.
        assertTrue(screen(), screen().contains("\"Sky one\"") && !screen().contains("Moon one"))
        tap("Solar System")
        assertTrue(screen().contains("\"No photos yet. Go back home and tap the upload button to upload.\""))
        tap("Moon")
        assertTrue(screen().contains("\"Moon one\"") && !screen().contains("Sky one"))
        tap("Sky")
        // Sky one was saved without a solve, so its row offers manual placement, which opens the
        // pick_target destination.
        tap("Place manually")
        assertTrue(screen(), screen().contains("NavHost value=pick_target"))
    }

    @Test
    fun renameDeleteAndViewAWork() {
        saveWorks()
        tap("Moon")
        // Opens the row's manage menu, chooses Edit, passes the name to the first node in the tree
        // that has a valueChange handler, then saves.
        fun rename(name: String) {
            tap("Outlined.MoreVert: Manage")
            tap("Edit")
            @Suppress("UNCHECKED_CAST")
            (nodes(view.root).first { "valueChange" in it.allHandlers() }.allHandlers()["valueChange"] as (Any?) -> Any?).invoke(name)
            idle()
            tap("Save")
        }
        // Surrounding spaces are trimmed, so the store holds Crater.
        rename("  Crater  ")
        assertEquals("Crater", graph.moonStore.currentOverlays()[0].name)
        // A name that is blank after trimming leaves the stored name unchanged.
        rename("  ")
        assertEquals("Crater", graph.moonStore.currentOverlays()[0].name)

        // The viewer: a transform gesture of 8x zooms to the most, 6x.
        tap("Preview Photo")
        val dialog = nodes(view.root).first { it.kind == "Dialog" }
        assertTrue(dialog.print().toString(), dialog.print().toString().contains("\"Crater\""))
        // The photo is the first node in the dialog whose modifier holds a pointerInput element.
        val photo = nodes(dialog).first { node -> (node.modifier as? Modifier)?.elements().orEmpty().any { (it as? NamedElement)?.name == "pointerInput" } }
        // Runs each pointerInput block against a recording scope, so the gesture callbacks they
        // register can be called directly.
        val scope = PointerInputScope()
        @Suppress("UNCHECKED_CAST")
        for (e in (photo.modifier as Modifier).elements().filterIsInstance<NamedElement>().filter { it.name == "pointerInput" })
            runBlocking { (e.value as suspend PointerInputScope.() -> Unit).invoke(scope) }
        // Passes 8 as the third argument of the recorded transform callback; the applied scale is
        // read as the first value of the dialog's graphicsLayer element.
        @Suppress("UNCHECKED_CAST")
        (scope.gestures["transform"] as (Any?, Any?, Any?, Any?) -> Any?).invoke(d1.c_2(0L), d1.c_2(0L), 8f, 0f)
        idle()
        val layer = nodes(view.root).first { it.kind == "Dialog" }.let { nodes(it) }.mapNotNull { node ->
            (node.modifier as? Modifier)?.elements().orEmpty().filterIsInstance<NamedElement>().firstOrNull { it.name == "graphicsLayer" } }.first()
        assertEquals(6f, (layer.value as List<*>)[0])
        // Closes the viewer through the dialog's own dismiss handler rather than by a tap.
        @Suppress("UNCHECKED_CAST")
        (nodes(view.root).first { it.kind == "Dialog" }.allHandlers()["dismiss"] as () -> Any?).invoke()
        idle()
        assertTrue(nodes(view.root).none { it.kind == "Dialog" })

        tap("Outlined.MoreVert: Manage")
        tap("Delete")
        assertTrue(screen(), screen().contains("\"Delete Work\""))
        // Cancel in the confirm dialog leaves the overlay in the store.
        tap("Cancel")
        assertEquals(1, graph.moonStore.currentOverlays().size)
        tap("Outlined.MoreVert: Manage")
        tap("Delete")
        // The second Delete is the confirm dialog's button, and confirming it empties the store.
        tap("Delete")
        assertTrue(graph.moonStore.currentOverlays().isEmpty())
    }

    @Test
    fun aSolarSystemPhotoIsSavedAndReplacedOnlyAfterConfirming() {
        tap("Solar System")
        tap("Upload")
        // Upload on the Solar System tab lists the planets to choose from before any photo is
        // picked.
        assertTrue(screen().contains("\"Choose Target Position\"") && screen().contains("\"Neptune\""))
        tap("Mars")
        pick(600, 600)
        waitFor("\"Mars\"")
        tap("Save")
        waitFor("\"Works\"")
        // The save finishes in the background, so the test polls the plate store for the mar
        // target before it reads the id.
        waitUntil { graph.plateStore.findSolarPlate("mar") != null }
        val first = graph.plateStore.findSolarPlate("mar")!!

        tap("Upload")
        // Mars now has a photo, so the list marks it.
        assertTrue(screen().contains("\"Has a photo\""))
        tap("Mars")
        tap("Replace")
        pick(700, 700)
        waitFor("\"Replace\"")
        // This first Replace only raises a confirm dialog; the stored plate keeps its first id
        // until the dialog is confirmed.
        tap("Replace")
        assertTrue(screen(), screen().contains("\"This planet already has a photo. Replace it?\""))
        assertEquals(first.id, graph.plateStore.findSolarPlate("mar")!!.id)
        // The dialog's own Replace (a touch reaches the open dialog first) replaces it.
        tap("Replace")
        waitFor("\"Works\"")
        // A replacement gets a new plate id and leaves exactly one plate for mar.
        waitUntil { graph.plateStore.findSolarPlate("mar")?.id != first.id }
        assertEquals(1, graph.plateStore.currentPlates().count { it.solarTargetId == "mar" })
    }

    /**
     * Runs up to 100 rounds, each advancing the main looper's clock by one second and sleeping 50
     * ms, so both delayed and background work move on; the final check fails the test if the
     * condition never held.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    /**
     * Picks a 640x480 photo from Upload; the sky flow then offers the Solve online choice, which
     * the wait looks for.
     */
    private fun pickSkyPhoto() {
        tap("Upload")
        pick(640, 480)
        waitFor("\"Solve online\"")
    }

    @Test
    fun aSkyPhotoIsSolvedOnlineAfterConsent() {
        // A local solve server serves the upload and is stopped in finally, even when an assertion
        // fails.
        val server = SolveServer().start()
        try {
            pickSkyPhoto()
            tap("Upload")
            assertTrue(screen(), screen().contains("\"Online solving uploads this photo\""))
            tap("Agree and Upload")
            // Agreeing stores the consent flag in preferences, which is why the second upload
            // skips the notice.
            assertTrue(PrefsHolder(activity).getBoolean("myskypro.solve.onlineConsented", false))
            // While solving, the Works button counts the one plate in flight.
            waitFor("Works, 1 solving")
            waitUntil { graph.plateStore.currentPlates().singleOrNull()?.phase == SkyPlatePhase.success }
            tap("Works")
            // Once solved, the library row shows the plate's own status text.
            assertTrue(screen(), screen().contains("\"${graph.plateStore.currentPlates()[0].statusText()}\""))

            // Consent is asked once.
            tap("Filled.Close: Close")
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
        // Tapping Solve online here switches the upload to saving without solving, and the screen
        // says that a sky position will be chosen instead.
        tap("Solve online")
        assertTrue(screen().contains("\"After you confirm, choose a sky position to pin this photo.\""))
        tap("Upload")
        waitFor("\"Choose Target Position\"")
        // The plate is stored in the failed phase with no server job, and pick_target opens for
        // it.
        val plate = graph.plateStore.currentPlates().single()
        assertEquals(SkyPlatePhase.failed, plate.phase)
        assertEquals(null, plate.serverJobId)
        // pick_target: the picked object's position pins the plate.
        tap("Messier")
        waitFor("\"M31\"")
        tap("M31")
        waitFor("Works")
        // M31's right ascension, about 10.6847°, becomes the plate's calibration RA.
        assertEquals(10.6847, graph.plateStore.currentPlates().single().calibration!!.raDeg, 1e-3)
    }

    @Test
    fun aSkyPhotoPickedAfterPickTargetWasClosedIsStillASkyUpload() {
        // After pick_target is closed, a new pick must still reach the sky upload's Solve online
        // choice rather than being taken as a target pick.
        pickSkyPhoto()
        tap("Solve online")
        tap("Upload")
        waitFor("\"Choose Target Position\"")
        // Back lets the plate go as the close icon does.
        activity.onBackPressed()
        idle()
        pickSkyPhoto()
    }

    @Test
    fun theSixthSkyPhotoIsRefusedForAFreeUser() {
        // Five deep-sky plates fill the free quota, so the sixth pick shows 5 / 5, offers no Solve
        // online, and adds nothing.
        val images = CelestialPlateStore.preparePlateImages(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), SkyPlateTargetKind.deepsky)
        runBlocking { repeat(5) { graph.solver.savePlate(images, "Sky $it") } }
        tap("Upload")
        pick(640, 480)
        waitFor("Sky photos 5 / 5 · Free")
        assertTrue(!screen().contains("Solve online"))
        assertEquals(5, graph.plateStore.deepSkyCount())
    }
}
