/*
 * Renders the sky screen's content composable in a Robolectric activity whose navigation graph
 * comes from the app's own nav host with home as start. It then checks the card shown for a
 * selected star, that the card's two buttons reach their routes, and that clearing the selection
 * removes the card. The selection lives in a mutable state that the test sets to null later, and
 * the main looper is idled so that the change recomposes. The global language is overwritten here
 * and restored after each test.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.calibration.AppSettingsSnapshot
import app.calibration.SkySelectedSkyObject
import com.quararo.myskypro.MySkyProApplication
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import strings.AppStrings

@RunWith(RobolectricTestRunner::class)
class SkyContentTest {
    /**
     * Captured when the test instance is built, before the test body changes the global language,
     * so that restore can put it back.
     */
    private val language = AppStrings.language

    @After
    fun restore() {
        AppStrings.language = language
    }

    /**
     * Wraps any value in a Compose mutable state so that it can be passed where SkyContent takes a
     * state holder.
     */
    private fun state(value: Any?) = mutableStateOf(value) as l0.y0_2

    @Test
    fun aSelectedStarShowsItsCardAndTheButtonsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val graph = (activity.application as MySkyProApplication).graph
        val nav = NavHostController(activity)
        // Routes come from the real nav host builder, so the card's buttons navigate to real
        // destinations, and the test can read their route names search and library.
        nav.graph = NavGraphBuilder("home", null).also { NavHostBuilder(graph, nav, mutableStateOf(null), mutableStateOf(null)).build(it) }.build()
        // Takes the current value of the primary settings flow and overrides the locale to en-US
        // and the scene to sky; the cast is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val settings = (graph.settings.primary as StateFlow<AppSettingsSnapshot>).value.copy(locale = "en-US", scene = "sky")
        // Reading the settings loads the stored language; the labels here are English.
        AppStrings.language = "en-US"
        // Sirius has HIP 32349, RA 101.2871° and Dec -16.7161°; the card shows RA 101.29° and Dec
        // -16.72°, as the assertions below expect.
        val selected = state(SkySelectedSkyObject("stars", "32349", "Sirius", 101.2871, -16.7161, -1.46, 32349, null))
        // The 3 passed among these arguments is the count that the Works button shows as Works, 3
        // solving.
        val content = SkyContent(
            graph, state(false), nav, state(settings), selected, state(false), activity,
            c.k_2(c.a_2()), c.k_2(c.a_2()), 3, state(null), state(null), object : f4.f_2 {},
        )
        val view = w1.h1_2(activity)
        view.setContent(t0.a_2(1, { composer: Any?, _: Any? -> content.invoke(s.i0_2(0f, 0f, 0f, 0f), composer, 0) }, true))

        val tree = view.printTree()
        assertTrue(tree, tree.contains("\"Sirius\""))
        assertTrue(tree, tree.contains("\"Stars · HIP 32349 · RA 101.29° · Dec -16.72°\""))
        assertTrue(tree, tree.contains("\"Works, 3 solving\""))

        // invokeHandler fires the handler of the node with that label and returns true only when
        // it found one.
        assertTrue(view.invokeHandler("Search"))
        assertEquals("search", nav.currentDestination?.route)
        // Returns to home so that the second button navigates from the same start destination.
        nav.popBackStack()
        assertTrue(view.invokeHandler("Works, 3 solving"))
        assertEquals("library", nav.currentDestination?.route)

        // Nothing selected: no card.
        selected.value = null
        // Idles the main looper so that the null selection recomposes before the tree is printed
        // again.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(view.printTree().contains("Sirius"))
    }
}
