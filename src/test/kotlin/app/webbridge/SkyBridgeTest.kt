/*
 * Tests the bridge between the app and the sky web page. Messages that the page would post are fed
 * into the JavaScript interface the app registers on the WebView, and the commands the app sends
 * are read back from the scripts that the recording WebView shadow captured. The first tests use
 * their own scene controller and settings on a plain activity's WebView. Later ones rewire that
 * WebView to the application graph's scene, settings and resources, or launch the main activity
 * and use the WebView inside its home. After each posted message the main looper is idled so that
 * handlers run before the assertions.
 */
package app.webbridge

import android.app.Activity
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.graphics.Bitmap
import app.calibration.MoonOverlayPose
import app.calibration.SkyPlateTargetKind
import app.catalog.SkyStore
import app.coroutines.PrefsHolder
import app.coroutines.ResourceHolder
import app.imaging.ImageCodec
import app.scene.Ready
import app.scene.Failed
import app.scene.Loading
import app.scene.ReadyTimeoutState
import app.scene.SceneController
import app.scene.WorkImagePreviewItem
import app.scene.WorkLibraryKind
import app.scene.WorkLibraryPendingDelete
import app.sky.images.CelestialPlateStore
import app.sky.images.MoonOverlayStore
import app.sky.images.SkyPlatePreparedImages
import app.sky.images.newUuid
import app.util.SkyHelper
import app.catalog.SuspendTask
import app.webview.WebViewConfigurator
import com.quararo.myskypro.MainActivity
import com.quararo.myskypro.MySkyProApplication
import com.quararo.myskypro.cn.device.DeviceShell
import java.io.File
import w1.h1_2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceShell.RecordingWebView::class])
class SkyBridgeTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = WebView(activity).also { activity.setContentView(it) }
    /**
     * Built around the main dispatcher, so its work runs when the test idles the main looper.
     */
    private val scene = SceneController(r6.c_2(Dispatchers.Main), { true })
    private val settings = SkyHelper(PrefsHolder(activity))

    /**
     * Clears scripts captured by earlier tests from the shared recording list, wires the WebView
     * to this scene, and resets the scene so that each test starts before ready.
     */
    init {
        DeviceShell.RecordingWebView.sent.clear()
        WebViewConfigurator.configureWebView(view, scene, settings, ResourceHolder(activity.application), null)
        scene.reset(settings)
    }

    /** Posts [json] through the interface the app registered, as the page does. */
    private fun page(json: String, web: WebView = view) {
        // Looks up the interface under its registered name and calls its first
        // @JavascriptInterface method with the JSON, as the page's script would, then idles so
        // that the handling runs.
        val bridge = shadowOf(web).getJavascriptInterface("SelnoRelAndroid")
        bridge.javaClass.methods.first { it.isAnnotationPresent(JavascriptInterface::class.java) }.invoke(bridge, json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The methods of the command envelopes the app handed to the page, in order. */
    private fun sent(): List<JsonObject> = DeviceShell.RecordingWebView.sent
        .filter { it.startsWith("window.dispatchEvent") }
        .map { Json.parseToJsonElement(Json.parseToJsonElement(it.substringAfter("data: ").substringBeforeLast(" }));")).jsonPrimitive.content).jsonObject }

    /**
     * Each captured dispatch script carries the envelope as a JSON string after data:, so sent
     * parses twice, first for the string and then for the envelope; this keeps only each
     * envelope's method.
     */
    private fun methods() = sent().map { it["method"]!!.jsonPrimitive.content }

    @Test
    fun readyFlushesTheSettingsThenStoresThenQueuedCommandsThenSnapshot() {
        // Before ready, setScene is only queued, so nothing is sent yet.
        scene.setScene("moon", settings)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sent().isEmpty())

        page("""{"channel":"sky","version":1,"type":"event","method":"ready","params":{}}""")
        // The ready flush sends the settings first (scene, options, locale, location, six layer
        // visibilities, constellation mode), then plates and overlays, then the queued setScene,
        // then a snapshot request.
        assertEquals(
            listOf("setScene", "setSelrarelOptions", "setLocale", "setLocation") + List(6) { "setLayerVisibility" } +
                listOf("setConstellationMode", "setCelestialPlates", "setMoonOverlays", "setScene", "getSnapshot"),
            methods(),
        )
        // The first setScene already carries moon, so the settings part of the flush reflects the
        // scene set before ready.
        assertEquals("moon", sent()[0]["params"]!!.jsonObject["scene"]!!.jsonPrimitive.content)
        assertEquals(Ready, scene.status.value)

        // Once ready, a command goes out at once; an envelope of another version is ignored.
        page("""{"channel":"sky","version":2,"type":"event","method":"ready","params":{}}""")
        scene.bridge.call("navigateTo", JsonObject(mapOf("target" to JsonPrimitive("m31"))))
        shadowOf(Looper.getMainLooper()).idle()
        // The version-2 ready causes no second flush, so the last two methods are the first
        // flush's getSnapshot followed by the new navigateTo.
        assertEquals(listOf("getSnapshot", "navigateTo"), methods().takeLast(2))
    }

    @Test
    fun withoutReadyTheLoadTimesOutAfter25SecondsAndReloadStartsAgain() {
        // 24 seconds stays under the timeout; two more pass 25, and the status becomes Failed with
        // the ready-timeout state.
        shadowOf(Looper.getMainLooper()).idleFor(24, TimeUnit.SECONDS)
        assertTrue(scene.status.value !is Failed)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(Failed(ReadyTimeoutState.instance), scene.status.value)
        // Reload (the home screen's button) starts the load and its timeout again.
        scene.applySettings(settings)
        // applySettings sets Loading at once and restarts the timer, which 26 more seconds run out
        // again.
        assertEquals(Loading, scene.status.value)
        shadowOf(Looper.getMainLooper()).idleFor(26, TimeUnit.SECONDS)
        assertEquals(Failed(ReadyTimeoutState.instance), scene.status.value)
    }

    @Test
    fun bundledPageAndUserImagesAreServedAndStoreFilesRefused() {
        // The resource holder serves the bundled page and the files under the user plate
        // directory, by request path.
        val holder = ResourceHolder(activity.application)
        val page = holder.handleRequest("index.html")
        assertEquals(200, page.statusCode)
        assertTrue(page.data.readBytes().toString(Charsets.UTF_8).contains("android-sky-viewport"))

        // The plate directory is named by a UUID; its three-byte thumb file is served whole.
        val id = "0f8fad5b-d9cb-469f-a165-70867728950e"
        File(activity.application.filesDir, "MySkyPro/user/celestial-plates/$id").mkdirs()
        File(activity.application.filesDir, "MySkyPro/user/celestial-plates/$id/thumb.jpg").writeBytes(byteArrayOf(1, 2, 3))
        val thumb = holder.handleRequest("user/celestial-plates/$id/thumb.jpg")
        assertEquals(200, thumb.statusCode)
        assertEquals(3, thumb.data.readBytes().size)
        // The store's index file is refused with 403, while a missing image in an existing plate
        // directory gives 404.
        assertEquals(403, holder.handleRequest("user/celestial-plates/index.json").statusCode)
        assertEquals(404, holder.handleRequest("user/celestial-plates/$id/sky.jpg").statusCode)
    }

    @Test
    fun pageEditsAreSavedAndItsDeleteAndPreviewRequestsRaiseTheirStates() {
        // Saves one moon overlay and one solar plate for mar under the files directory and points
        // the scene's sources at stores over that root.
        val root = activity.application.filesDir
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        val overlay = MoonOverlayStore.saveOverlay(MoonOverlayStore.prepareImages(bitmap), newUuid(), "Moon", MoonOverlayPose(0.0, 0.0, 1.0, 0.0, 1.0, true), root)
        MoonOverlayStore.writeIndex(listOf(overlay), root)
        val jpeg = ImageCodec.encodeJpeg(bitmap, 80)
        val plates = SkyStore(root, 1)
        val plate = CelestialPlateStore.savePlate(SkyPlatePreparedImages(jpeg, jpeg, jpeg, 64, 48), newUuid(), "Mars", SkyPlateTargetKind.solar, "mar", root)
        plates.upsert(plate)
        scene.plateSource = plates
        scene.overlaySource = SkyStore(root, 0)

        // The overlay id is sent upper-cased and still matches; only x and scale are given, so y
        // keeps its stored 0.0 and scale becomes 2.0.
        page("""{"channel":"sky","version":1,"type":"event","method":"moonOverlayChanged","params":{"overlay":{"id":"${overlay.id.uppercase()}","x":0.25,"scale":2}}}""")
        page("""{"channel":"sky","version":1,"type":"event","method":"celestialPlateChanged","params":{"plate":{"id":"${plate.id}","blend":{"opacity":0.5}}}}""")

        // New stores over the same root read back the edited pose and the plate's opacity.
        val pose = SkyStore(root, 0).currentOverlays().single().pose
        assertEquals(listOf(0.25, 0.0, 2.0), listOf(pose.x, pose.y, pose.scale))
        assertEquals(0.5, SkyStore(root, 1).currentPlates().single().blend!!.opacity, 0.0)

        // Delete and preview requests raise the confirm and preview states with the stored name and file.
        page("""{"channel":"sky","version":1,"type":"event","method":"celestialPlateDeleteRequested","params":{"id":"${plate.id.uppercase()}","name":"overlay"}}""")
        // The name in the request is not used: the pending delete carries the stored name Mars and
        // the Sky kind, and the upper-cased id still matches.
        assertEquals(WorkLibraryPendingDelete(plate.id, "Mars", WorkLibraryKind.Sky), scene.selected.value)
        page("""{"channel":"sky","version":1,"type":"event","method":"moonOverlayPreviewRequested","params":{"id":"${overlay.id}"}}""")
        // The preview item pairs the stored name with overlay.jpg in the overlay's directory.
        assertEquals(WorkImagePreviewItem("Moon", File(MoonOverlayStore.getOverlayDir(overlay.id, root), "overlay.jpg")), scene.download.value)
    }

    /**
     * Resolved through the activity's application on every use.
     */
    private val graph get() = (activity.application as MySkyProApplication).graph

    @Test
    fun pageDeletesGoThroughThePlateSolverAndTheMoonStore() {
        // Rewires the WebView to the graph's scene, so page deletes reach the graph's plate solver
        // and moon store.
        WebViewConfigurator.configureWebView(view, graph.sky, graph.settings, graph.resources, null)
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        val jpeg = ImageCodec.encodeJpeg(bitmap, 80)
        val root = activity.application.filesDir
        val plate = CelestialPlateStore.savePlate(SkyPlatePreparedImages(jpeg, jpeg, jpeg, 64, 48), newUuid(), "M42", SkyPlateTargetKind.deepsky, null, root)
        graph.plateStore.upsert(plate)
        // Saves the overlay through the graph in a blocking call, so the record exists before the
        // page deletes it.
        val overlay = kotlinx.coroutines.runBlocking { SuspendTask(graph, MoonOverlayStore.prepareImages(bitmap), "Moon", 2).invoke(this) } as app.calibration.MoonOverlayRecord

        page("""{"channel":"sky","version":1,"type":"event","method":"celestialPlateDeleted","params":{"id":"${plate.id.uppercase()}"}}""")
        page("""{"channel":"sky","version":1,"type":"event","method":"moonOverlayDeleted","params":{"id":"${overlay.id}"}}""")
        // Each delete removes both the store entry and the item's directory on disk.
        assertTrue(graph.plateStore.currentPlates().isEmpty() && !CelestialPlateStore.getPlateDir(plate.id, root).exists())
        assertTrue(graph.moonStore.currentOverlays().isEmpty() && !MoonOverlayStore.getOverlayDir(overlay.id, root).exists())
    }

    @Test
    fun navigationEndedEndsTheNavigateToTheSolverSent() {
        WebViewConfigurator.configureWebView(view, graph.sky, graph.settings, graph.resources, null)
        val jpeg = ImageCodec.encodeJpeg(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), 80)
        val plate = CelestialPlateStore.savePlate(SkyPlatePreparedImages(jpeg, jpeg, jpeg, 64, 48), newUuid(), "Mars", SkyPlateTargetKind.solar, "mar", activity.application.filesDir)
        graph.plateStore.upsert(plate)
        // Navigating to a record leaves a navigation-ended callback on the scene; the page's
        // navigationEnded event runs it and clears it.
        graph.solver.navigateToRecord(plate.id)
        assertNotNull(graph.sky.onNavigationEnded)

        page("""{"channel":"sky","version":1,"type":"event","method":"navigationEnded","params":{"completed":true,"requestId":"r1"}}""")
        assertNull(graph.sky.onNavigationEnded)
    }

    /** MainActivity's home in English and the sky view the page talks to. */
    private fun home(): Pair<h1_2, WebView> {
        // Launches the main activity in English and returns its compose root together with the one
        // WebView among its children, so that page events reach home's handlers.
        graph.settings.setLocale("en")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as h1_2
        return home to (0 until home.childCount).map(home::getChildAt).filterIsInstance<WebView>().single()
    }

    private fun tap(home: h1_2, text: String) {
        // Fails with the printed tree when the label is missing, then idles.
        assertTrue(home.printTree(), home.invokeHandler(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePagesDeleteRequestAsksOnHomeThenDeletesThroughThePlateSolver() {
        val root = activity.application.filesDir
        val jpeg = ImageCodec.encodeJpeg(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), 80)
        val plate = CelestialPlateStore.savePlate(SkyPlatePreparedImages(jpeg, jpeg, jpeg, 64, 48), newUuid(), "M42", SkyPlateTargetKind.deepsky, null, root)
        graph.plateStore.upsert(plate)
        val (home, web) = home()
        val request = """{"channel":"sky","version":1,"type":"event","method":"celestialPlateDeleteRequested","params":{"id":"${plate.id}"}}"""
        // A delete request posted through home's WebView opens a Delete Work dialog naming the
        // stored plate, M42.
        page(request, web)
        assertTrue(home.printTree(), home.printTree().contains("\"Delete Work\"") && home.printTree().contains("\"M42\""))
        tap(home, "Cancel")
        // Cancel keeps the plate.
        assertEquals(1, graph.plateStore.currentPlates().size)
        page(request, web)
        // Delete removes the record and its directory and closes the dialog; after one more idle,
        // a Deleted toast is shown.
        tap(home, "Delete")
        assertTrue(graph.plateStore.currentPlates().isEmpty() && !CelestialPlateStore.getPlateDir(plate.id, root).exists())
        assertFalse(home.printTree().contains("AlertDialog"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePagesPreviewRequestShowsThePhotoOnHomeUntilBack() {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        val overlay = kotlinx.coroutines.runBlocking { SuspendTask(graph, MoonOverlayStore.prepareImages(bitmap), "Crater", 2).invoke(this) } as app.calibration.MoonOverlayRecord
        val (home, web) = home()
        page("""{"channel":"sky","version":1,"type":"event","method":"moonOverlayPreviewRequested","params":{"id":"${overlay.id}"}}""", web)
        val dialog = home.printTree().substringAfter("AlertDialog")
        // The part of the tree after the dialog must name Crater on a text node and on a layout
        // node and must offer Dismiss; Back then closes the dialog.
        assertTrue(dialog, dialog.contains("Text \"Crater\"") && dialog.contains("Layout \"Crater\"") && dialog.contains("Dismiss"))
        (home.context as Activity).onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.printTree().contains("AlertDialog"))
    }
}
