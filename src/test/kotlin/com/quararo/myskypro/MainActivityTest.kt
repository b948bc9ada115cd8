/*
 * Launches the main activity and checks, in whichever language the string table is set to, that
 * home shows its four buttons and that Settings opens a screen with Back, which returns to home.
 * It also checks that without a ready event the sky panel reports the startup timeout, until
 * Reload puts the scene back to loading.
 */
package com.quararo.myskypro

import android.os.Looper
import app.scene.Loading
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.AppStrings
import w1.h1_2

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Picks the Chinese or the English label for the current language, so the assertions hold in
     * either one.
     */
    private fun label(zh: String, en: String) = AppStrings.localized(zh = zh, en = en, language = AppStrings.language)

    @Test
    fun launchShowsTheHomeButtonsAndTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MySkyProApplication)
        val view = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as h1_2
        val home = view.printTree()
        for (button in listOf(label("搜索", "Search"), label("设置", "Settings"), label("上传", "Upload"), label("作品相册", "Works"))) {
            assertTrue("$button in\n$home", home.contains("\"$button\""))
        }

        assertTrue(view.invokeHandler(label("设置", "Settings")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.printTree().contains("\"${label("返回", "Back")}\""))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.printTree().contains("\"${label("作品相册", "Works")}\""))

        // Without ready the sky status panel reports the timeout; Reload starts loading again.
        shadowOf(Looper.getMainLooper()).idleFor(26, TimeUnit.SECONDS)
        // The idleFor above advances only the looper's clock, so the 26 seconds pass without real
        // waiting.
        val failed = view.printTree()
        assertTrue(failed, failed.contains("\"${label("天球启动超时", "Sky startup timed out")}\""))
        assertTrue(view.invokeHandler(label("重新加载", "Reload")))
        shadowOf(Looper.getMainLooper()).idle()
        // Reload returns the graph's sky status to Loading, and the timeout text leaves the tree.
        assertEquals(Loading, (activity.application as MySkyProApplication).graph.sky.status.value)
        assertFalse(view.printTree().contains(label("天球启动超时", "Sky startup timed out")))
    }
}
