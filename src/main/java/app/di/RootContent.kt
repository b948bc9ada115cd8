package app.di

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.celestial.ui.PendingUpload
import app.ui.NavHostBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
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

/**
 * The route graph NavHostBuilder registers, shown by the navigation host; back pops a side screen. Each new message of the
 * plate and Moon stores (saving, saved, deleted, errors) shows once as a Toast.
 */
@Composable
fun Root(activity: Activity, graph: AppDependencies) {
    val navController = remember {
        NavHostController(activity).apply { (activity as? b.n_2)?.let { setOnBackPressedDispatcher(it.onBackPressedDispatcher) } }
    }
    // The library, pick-target and upload screens share one picked target and one pending upload.
    val targetState = remember { mutableStateOf<String?>(null) }
    val pendingState = remember { mutableStateOf<PendingUpload?>(null) }
    val navGraph = remember {
        NavGraphBuilder("home", null).also { NavHostBuilder(graph, navController, targetState, pendingState).build(it) }.build()
    }
    app.media.loader.g_2.b(navController, navGraph, null, null, null, null, null, null, currentComposer as l0.p_2, 0)
    app.ui.UpdateNotice(graph)
    LaunchedEffect(graph) {
        @Suppress("UNCHECKED_CAST")
        listOf(graph.plateStore, graph.moonStore).map { (it.message as Flow<Pair<String, String>>).drop(1) }.merge()
            .collect { (text) -> if (text.isNotEmpty()) Toast.makeText(activity, text, Toast.LENGTH_SHORT).show() }
    }
}
