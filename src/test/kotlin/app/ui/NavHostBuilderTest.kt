/*
 * Builds the navigation graph with NavHostBuilder on a NavHostController of the application,
 * starting at "home". It checks that each of eight routes resolves to a Compose destination and
 * that the home and settings destinations differ in their transitions. It also checks that
 * NavigationActions keep settings as a single entry and pop back to home.
 */
package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import com.quararo.myskypro.MySkyProApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavHostBuilderTest {
    @Test
    fun everyRouteIsInTheGraphAndASideScreenOpensOnceOverHome() {
        val application = RuntimeEnvironment.getApplication() as MySkyProApplication
        val nav = NavHostController(application)
        val builder = NavHostBuilder(application.graph, nav, mutableStateOf(null), mutableStateOf(null))
        // The graph must be set on the controller before any NavigationActions runs, because
        // navigation looks routes up in it.
        nav.graph = NavGraphBuilder("home", null).also { builder.build(it) }.build()
        val routes = listOf("home", "settings", "about", "contact", "library", "search", "pick_target", "upload")
        // The cast throws if a route is missing or is not a Compose destination, so this line
        // alone checks that every listed route is present.
        val destinations = routes.map { nav.graph.findNode(it) as ComposeNavigator.Destination }

        // Home has no transitions; the side screens slide in.
        assertSame(EnterTransition.None, destinations[0].p!!.invoke(null))
        assertNotSame(EnterTransition.None, destinations[1].p!!.invoke(null))

        // Settings twice stays one entry (single top); kind 3 goes back up.
        NavigationActions(nav, 1).invoke()
        NavigationActions(nav, 1).invoke()
        // After two invocations, the back stack is home then settings, with no second settings
        // entry.
        assertEquals(listOf("home", "settings"), nav.currentBackStack.value.map { it.destination.route })
        NavigationActions(nav, 3).invoke()
        assertEquals(listOf("home"), nav.currentBackStack.value.map { it.destination.route })
    }
}
