package app.di

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.celestial.ui.PendingUpload
import app.ui.AboutScreen
import app.ui.ContactScreen
import app.ui.HomeScreen
import app.ui.LibraryScreen
import app.ui.PickTargetScreen
import app.ui.SearchScreen
import app.ui.SettingsScreen
import app.ui.UploadScreen
import v4.AppDependencies

/** The activity's root composable: the route graph, starting at home; back pops a side screen. */
class RootContent(
    private val activity: Activity,
    private val graph: AppDependencies,
    private val kind: Int,
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, changed: Int) {
        Root(activity, graph)
    }
}

/** The routes in the order NavHostBuilder registers them; home is the start. */
val routes = listOf("home", "settings", "about", "contact", "library", "search", "pick_target", "upload")

@Composable
fun Root(activity: Activity, graph: AppDependencies) {
    val navController = remember {
        NavHostController(activity).apply {
            this.graph = NavGraphBuilder("home", null).apply {
                for (route in routes) addDestination(NavDestination("composable").also { it.route = route })
            }.build()
            (activity as? b.n_2)?.let { setOnBackPressedDispatcher(it.onBackPressedDispatcher) }
        }
    }
    val backStack = remember { mutableStateOf<List<NavBackStackEntry>>(navController.currentBackStack.value) }
    LaunchedEffect(navController) { navController.currentBackStack.collect { backStack.value = it } }
    // The library, pick-target and upload screens share one picked target and one pending upload.
    val targetState = remember { mutableStateOf<String?>(null) }
    val pendingState = remember { mutableStateOf<PendingUpload?>(null) }
    val mode = remember { mutableStateOf("sky") }
    val route = backStack.value.lastOrNull()?.destination?.route
    // Each screen composes in its own group, so one screen's remembered values never reach another.
    key(route) { when (route) {
        "settings" -> SettingsScreen(graph, navController)
        "about" -> AboutScreen(graph, navController)
        "contact" -> ContactScreen(navController)
        "library" -> LibraryScreen(graph, navController, targetState)
        "search" -> SearchScreen(graph, navController)
        "pick_target" -> PickTargetScreen(graph, navController, targetState)
        "upload" -> UploadScreen(navController, graph, pendingState, targetState)
        else -> HomeScreen(graph, navController, mode)
    } }
}
