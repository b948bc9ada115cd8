package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.catalog.ActionLambda
import app.celestial.ui.PendingUpload
import app.celestial.ui.PhotoSolveTask
import v4.AppDependencies

/**
 * The upload route: the confirm screen (PhotoSolveTask 0 = UiHelpers.uploadConfirmScreen) for the
 * photo picked on home. Closing it (or back) clears the photo and leaves the route (UploadRouteCheck.checkAfterPick); a sky
 * photo saved without solving leaves it for pick_target (ActionLambda kind 2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun UploadScreen(
    navController: NavController,
    repository: AppDependencies,
    pendingState: MutableState<PendingUpload?>,
    targetState: MutableState<String?>,
) {
    val close = remember { { pendingState.value = null; UploadRouteCheck(navController, pendingState as State<Any?>).checkAfterPick() } }
    val placeManually = remember<(Any?) -> Any?> { { close.invoke(); ActionLambda(navController, 2, targetState).invoke(it) } }
    a.a_2.b(true, close, currentComposer, 0, 0)
    pendingState.value?.let { PhotoSolveTask(repository, it, close, placeManually, 0).invoke(currentComposer, 0) }
}
