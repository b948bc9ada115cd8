/*
 * Composes the about section and the contact screen inside MainActivity with English texts. The
 * tests check what is shown and what the buttons produce: the intents started, as read through the
 * activity's shadow, and the clipboard content. show sets the language before composing, and
 * restoreLanguage puts back the language that was set before.
 */
package app.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.sky.SkyUiUtils
import com.quararo.myskypro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.AppStrings
import v4.AppDependencies

@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {
    /**
     * MainActivity is built before each test. The handlers' startActivity calls are recorded on
     * its shadow.
     */
    private val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val language = AppStrings.language

    @After
    fun restoreLanguage() {
        AppStrings.language = language
    }

    /**
     * The language is set before setContent, so the labels the tests tap ("Privacy Policy",
     * "Copy") are the English ones.
     */
    private fun show(content: () -> Unit): w1.h1_2 {
        AppStrings.language = "en-US"
        return w1.h1_2(activity).apply { setContent(t0.a_2(1, { _: Any?, _: Any? -> content() }, true)) }
    }

    @Test
    fun aboutShowsTheVersionsAndOpensThePrivacyPolicy() {
        val nav = NavHostController(activity)
        val view = show {
            SkyUiUtils.AboutSection(AppDependencies(activity.application), NavigationActions(nav, 5), NavigationActions(nav, 6), currentComposer as l0.p_2, 8)
        }
        val tree = view.printTree()
        // The tree must hold the app version as "1.4.0 (7)" and a second version text beginning
        // "1.0.0 (".
        assertTrue(tree, tree.contains("\"1.4.0 (7)\""))
        assertTrue(tree, tree.contains("\"1.0.0 (2026-12-1"))
        assertTrue(view.invokeHandler("Privacy Policy"))
        // The privacy policy opens as ACTION_VIEW, with AppStrings.privacyUrl as its data.
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(AppStrings.privacyUrl, privacy.data.toString())
    }

    @Test
    fun contactCopiesAnAddressAndOffersMail() {
        val view = show { ContactScreen(NavHostController(activity)) }
        assertTrue(view.invokeHandler("Copy"))
        // Idling lets the confirmation text be composed after the copy.
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("support@example.com", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(view.printTree(), view.printTree().contains("Email address copied: support@example.com"))

        // Tapping the address itself starts ACTION_SENDTO with a mailto: URI for the same address
        // that was copied.
        assertTrue(view.invokeHandler("support@example.com"))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.data.toString())
    }
}
