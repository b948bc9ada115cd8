/*
 * Checks the update notice that UpdateNotice composes from the app's dependency graph, with an
 * AppServer answering the version check with a chosen VersionAnswer. The notice helper starts the
 * server, composes the notice, starts the graph, and then runs the main looper until "Update
 * available" appears or 15 seconds pass. The server is stopped before the helper returns, even if
 * it throws. The tests then read the printed tree and invoke handlers by their label.
 */
package app.about

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ui.UpdateNotice
import com.quararo.myskypro.cn.device.AppServer
import com.quararo.myskypro.cn.device.VersionAnswer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.AppStrings
import v4.AppDependencies

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateNoticeTest {
    /**
     * Built once per test instance. Its application backs the graph, and its shadow records the
     * intents that the notice's buttons start.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Captured before any test changes it, so restoreLanguage can put back the language that was
     * set before "en-US" was forced.
     */
    private val language = AppStrings.language

    @After
    fun restoreLanguage() {
        AppStrings.language = language
    }

    /** The notice for the version answer [answer]: the graph's update check runs against the stand-in server. */
    private fun notice(answer: VersionAnswer): w1.h1_2 {
        AppStrings.language = "en-US"
        val server = AppServer(answer).start()
        try {
            val graph = AppDependencies(activity.application)
            val view = w1.h1_2(activity).apply { setContent(t0.a_2(1, { _: Any?, _: Any? -> UpdateNotice(graph) }, true)) }
            // The graph is started only after setContent, so the notice is already composed when
            // the check's result arrives.
            graph.start()
            // The loop stops as soon as the text shows. If it never shows, the view is still
            // returned after the deadline, and the test's own assertions then fail with the
            // printed tree.
            val end = System.currentTimeMillis() + 15_000
            while (!view.printTree().contains("Update available") && System.currentTimeMillis() < end) {
                // Idling runs the work posted to the main thread so the check's result reaches the
                // composition. The short sleep gives background work time to progress.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return view
        } finally {
            // Stopping here also runs when composing throws, so the next test can start its own
            // server.
            server.stop()
        }
    }

    @Test
    fun optionalUpdateOpensTheStoreOrIsPutOff() {
        // Version 1.5.0 with the forced flag false gives an optional update, so the
        // required-minimum wording must be absent.
        val view = notice(VersionAnswer("1.5.0", false, "https://store.example/app"))
        assertFalse(view.printTree(), view.printTree().contains("below the required minimum"))
        assertTrue(view.invokeHandler("Update"))
        // Tapping "Update" starts an activity whose data URI is exactly the store address from the
        // answer.
        assertEquals("https://store.example/app", shadowOf(activity).nextStartedActivity.data.toString())
        assertTrue(view.invokeHandler("Later"))
        // Idling after "Later" lets the dismissal recompose. Afterwards the notice text is gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.printTree(), view.printTree().contains("Update available"))
    }

    @Test
    fun requiredUpdateSaysSoAndCannotBePutOff() {
        // Version 1.4.1 with the forced flag true gives a required update. Its notice states the
        // minimum and offers no "Later" button.
        val tree = notice(VersionAnswer("1.4.1", true, "https://store.example/app")).printTree()
        assertTrue(tree, tree.contains("This version is below the required minimum."))
        assertFalse(tree, tree.contains("Later"))
    }
}
