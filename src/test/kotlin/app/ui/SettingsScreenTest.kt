package app.ui

import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import app.coroutines.PrefsHolder
import com.quararo.myskypro.MainActivity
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

/** The settings jobs through the app's settings screen, checked on screen and in the store's file. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var view: h1_2

    @Before
    fun openSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        view = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as h1_2
        tap(AppStrings.localized(zh = "设置", en = "Settings", language = AppStrings.language))
    }

    private fun tap(text: String) {
        assertTrue("$text in\n${view.printTree()}", view.invokeHandler(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen() = view.printTree()

    private fun stored() = PrefsHolder(RuntimeEnvironment.getApplication())

    @Test
    fun languageSwitchesTheTextsAndIsSaved() {
        assertTrue(screen().contains("\"语言\""))
        tap("English")
        assertTrue(screen().contains("\"Language\""))
        assertTrue(screen().contains("\"Back\""))
        assertEquals("en-US", stored().getString("myskypro.locale"))
    }

    @Test
    fun typedLocationIsClampedAndSaved() {
        fun nodes(node: LayoutNode): List<LayoutNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val field = nodes(view.root).first { "valueChange" in it.allHandlers() }
        @Suppress("UNCHECKED_CAST")
        (field.allHandlers()["valueChange"] as (Any?) -> Any?).invoke("95, 2.35")
        shadowOf(Looper.getMainLooper()).idle()
        tap("应用位置")
        assertTrue(screen(), screen().contains("\"观测位置: 90.0, 2.35\""))
        assertEquals(90.0, stored().getDouble("myskypro.latitudeDeg", 0.0), 0.0)
        assertEquals(2.35, stored().getDouble("myskypro.longitudeDeg", 0.0), 0.0)
    }

    @Test
    fun layerToggleIsShownAndSaved() {
        tap("地平网格: 关")
        assertTrue(screen().contains("\"地平网格: 开\""))
        assertTrue(stored().getBoolean("myskypro.layer.gridAltAz", false))
        tap("中国")
        assertEquals("chinese", stored().getString("myskypro.constellationMode"))
    }

    @Test
    fun restoreDefaultsResetsWhatWasChanged() {
        tap("银河: 开")
        tap("English")
        tap("Restore Defaults")
        assertTrue(screen().contains("\"银河: 开\""))
        val prefs = stored()
        assertEquals("zh-CN", prefs.getString("myskypro.locale"))
        assertTrue(prefs.getBoolean("myskypro.layer.skyBackground", false))
        assertFalse(prefs.getBoolean("myskypro.layer.gridAltAz", true))
    }
}
