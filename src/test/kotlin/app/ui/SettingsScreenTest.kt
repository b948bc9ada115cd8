/*
 * Opens the settings screen in a fresh MainActivity before each test and taps labels through the
 * view's handlers. Each result is checked in three places: the printed screen, a PrefsHolder that
 * reads the stored file, and the last command of a given method queued on the sky bridge. The
 * screen starts in Chinese, so most labels tapped are Chinese. The tests cover the language, a
 * typed location, the device location with granted and refused permission, layer and constellation
 * toggles, and restoring defaults.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import app.coroutines.PrefsHolder
import com.quararo.myskypro.MainActivity
import com.quararo.myskypro.MySkyProApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strings.AppStrings
import w1.h1_2

/** The settings, changed through the app's settings screen and checked on screen and in the store's file. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var activity: MainActivity
    private lateinit var view: h1_2

    @Before
    fun openSettings() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity's content root. The tests call printTree and invokeHandler on it.
        view = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as h1_2
        // The Settings label is chosen in the current language, so the tap works whichever
        // language is set.
        tap(AppStrings.localized(zh = "设置", en = "Settings", language = AppStrings.language))
    }

    private fun tap(text: String) {
        // The tap fails with the printed tree when no handler matches the text. Otherwise it idles
        // the main looper, so the change is composed before the next check.
        assertTrue("$text in\n${view.printTree()}", view.invokeHandler(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen() = view.printTree()

    /**
     * A new holder on each call, so values are read from what was stored after the tap.
     */
    private fun stored() = PrefsHolder(RuntimeEnvironment.getApplication())

    /** The last command for [method] queued for the sky page, as JSON. */
    private fun sent(method: String) = (RuntimeEnvironment.getApplication() as MySkyProApplication).graph.sky.bridge
        .commandQueue.pending.last { it.method == method }.params.toString()

    @Test
    fun languageSwitchesTheTextsAndIsSaved() {
        assertTrue(screen().contains("\"语言\""))
        tap("语言")
        tap("English")
        assertTrue(screen().contains("\"Language\""))
        assertTrue(screen().contains("\"Back\""))
        assertEquals("en-US", stored().getString("myskypro.locale"))
        // The switch is saved as "en-US" and sent to the page as a setLocale command with that
        // language.
        assertEquals("{\"language\":\"en-US\"}", sent("setLocale"))
    }

    @Test
    fun typedLocationIsClampedAndSaved() {
        // The first node found with a valueChange handler receives the typed text.
        fun nodes(node: LayoutNode): List<LayoutNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val field = nodes(view.root).first { "valueChange" in it.allHandlers() }
        @Suppress("UNCHECKED_CAST")
        (field.allHandlers()["valueChange"] as (Any?) -> Any?).invoke("95, 2.35")
        shadowOf(Looper.getMainLooper()).idle()
        tap("应用位置")
        assertTrue(screen(), screen().contains("\"90.0, 2.35\""))
        assertEquals(90.0, stored().getDouble("myskypro.latitudeDeg", 0.0), 0.0)
        assertEquals(2.35, stored().getDouble("myskypro.longitudeDeg", 0.0), 0.0)
        assertEquals("{\"latitudeDeg\":90.0,\"longitudeDeg\":2.35}", sent("setLocation"))
    }

    @Test
    fun useMyLocationSavesTheNewestFixOncePermitted() {
        val manager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Two fixes: GPS at time 1000 with latitude 10.0, and network at time 2000 with latitude
        // 20.0. Expecting 20.0 shows that the newer fix is used.
        for ((provider, time) in listOf(LocationManager.GPS_PROVIDER to 1000L, LocationManager.NETWORK_PROVIDER to 2000L)) {
            manager.setLastKnownLocation(provider, Location(provider).also {
                it.latitude = time / 100.0
                it.longitude = 2.35
                it.time = time
            })
        }
        tap("使用我的位置")
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Coarse location is granted on the shadow. The result reports the first requested
        // permission denied (-1) and the second granted (0).
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(), screen().contains("\"20.0, 2.35\""))
        assertEquals("{\"latitudeDeg\":20.0,\"longitudeDeg\":2.35}", sent("setLocation"))
    }

    @Test
    fun useMyLocationRefusedKeepsTheLocationAndSaysSo() {
        tap("使用我的位置")
        val request = shadowOf(activity).lastRequestedPermission
        // Both permissions are denied. A message is shown, and the stored latitude reads back as
        // the 0.0 default.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(), screen().contains("\"未授权定位，请在系统设置中打开位置权限\""))
        assertEquals(0.0, stored().getDouble("myskypro.latitudeDeg", 0.0), 0.0)
    }

    @Test
    fun layerToggleIsShownAndSaved() {
        // Toggling the horizontal grid stores gridAltAz as true and queues a setLayerVisibility
        // command for it.
        tap("地平网格")
        assertTrue(stored().getBoolean("myskypro.layer.gridAltAz", false))
        assertEquals("{\"type\":\"gridAltAz\",\"visible\":true}", sent("setLayerVisibility"))
        // Choosing "中国" stores the constellation mode "chinese" and sends it in
        // setConstellationMode.
        tap("中国")
        assertEquals("chinese", stored().getString("myskypro.constellationMode"))
        assertEquals("{\"mode\":\"chinese\"}", sent("setConstellationMode"))
    }

    @Test
    fun restoreDefaultsResetsWhatWasChanged() {
        // The sky background layer is toggled and the language is switched to English before
        // restoring, so there is something to reset.
        tap("银河")
        tap("语言")
        tap("English")
        tap("Restore Defaults")
        // Both labels are tapped in turn. The checks below expect the defaults only after the
        // second tap.
        tap("Restore defaults")
        // The screen is back in Chinese, with the locale stored as zh-CN, the sky background on
        // and the grid off.
        assertTrue(screen().contains("\"银河\""))
        val prefs = stored()
        assertEquals("zh-CN", prefs.getString("myskypro.locale"))
        assertTrue(prefs.getBoolean("myskypro.layer.skyBackground", false))
        assertFalse(prefs.getBoolean("myskypro.layer.gridAltAz", true))
        val queue = (RuntimeEnvironment.getApplication() as MySkyProApplication).graph.sky.bridge.commandQueue.pending
        // The whole default set goes out, then the snapshot request.
        val reset = queue.takeLast(12)
        assertEquals("getSnapshot", reset.last().method)
        assertTrue(reset.any { it.params.toString() == "{\"type\":\"skyBackground\",\"visible\":true}" })
    }
}
