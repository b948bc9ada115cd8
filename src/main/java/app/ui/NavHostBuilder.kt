/*
 * Registers the navigation destinations on a NavGraphBuilder and supplies a focus handler for
 * query fields. "home" is added directly with all four transitions turned off. Every other route
 * goes through ScreenDefaults.addSection, either with a content lambda or with a value built by
 * t0.a_2 around SearchLambda or SelectTargetLambda. The same repository and navController go to
 * many destinations. The target and pending-upload states are passed to home and upload, and the
 * target state also goes to library and pick_target, so these screens share them.
 */
package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.celestial.ui.PendingUpload
import v4.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavHostBuilder(
    private val repository: AppDependencies,
    private val navController: NavController,
    private val targetState: MutableState<String?>,
    private val pendingState: MutableState<PendingUpload?>,
) {
    fun build(graph: NavGraphBuilder) {
        graph.composable(
            "home",
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) { HomeScreen(repository, navController, targetState, pendingState) }
        // The three SearchLambda routes differ only in the final integer: 0 for settings, 1 for
        // about, 2 for search. Each cast of navController to v3.a0_2 throws ClassCastException if
        // the controller is not of that type.
        ScreenDefaults.addSection(graph, "settings", t0.a_2(-3, SearchLambda(repository, navController as v3.a0_2, 0), true))
        ScreenDefaults.addSection(graph, "about", t0.a_2(-4, SearchLambda(repository, navController as v3.a0_2, 1), true))
        ScreenDefaults.addSection(
            graph,
            "contact",
            content = { ContactScreen(navController) }
        )
        // SelectTargetLambda takes 1 here and 0 for pick_target, and both receive targetState cast
        // to l0.y0_2.
        ScreenDefaults.addSection(
            graph, "library", t0.a_2(-3, SelectTargetLambda(repository, navController as v3.a0_2, targetState as l0.y0_2, 1), true)
        )
        ScreenDefaults.addSection(graph, "search", t0.a_2(-1, SearchLambda(repository, navController as v3.a0_2, 2), true))
        ScreenDefaults.addSection(
            graph, "pick_target", t0.a_2(-2, SelectTargetLambda(repository, navController as v3.a0_2, targetState as l0.y0_2, 0), true)
        )
        ScreenDefaults.addSection(
            graph,
            "upload",
            content = { UploadScreen(navController, repository, pendingState, targetState) }
        )
    }

    companion object {
    /**
     * Acts only when the field gains focus. The first time the query is non-empty, its whole text
     * is selected and focusState is set, so later focus events keep the user's cursor. With "M31"
     * this gives the selection 0 to 3. An empty query leaves the flag unset, so the selection is
     * tried again on the next focus.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun onFocusChanged(
        focus: FocusState,
        scope: CoroutineScope,
        focusState: MutableState<Boolean>,
        queryState: MutableState<TextFieldValue>,
        bringIntoViewRequester: BringIntoViewRequester,
    ) {
        if (focus.isFocused) {
            // Select the whole query the first time the field gains focus.
            if (!focusState.value) {
                if (queryState.value.text.length > 0) {
                    focusState.value = true
                    queryState.value = queryState.value.copy(
                        selection = TextRange(0, queryState.value.text.length)
                    )
                }
            }
            // bringIntoView is a suspend call, so it runs in the given scope on every focus gain,
            // whether or not the text was selected.
            scope.launch { bringIntoViewRequester.bringIntoView() }
        }
    }
}
}
