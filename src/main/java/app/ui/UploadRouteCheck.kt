/*
 * Keeps navigation consistent with a shared state. checkAfterUpload opens "upload" when the state
 * is set. checkAfterPick moves from upload to pick_target while the state is set, or leaves upload
 * once the state is cleared.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.navigation.NavController

class UploadRouteCheck(
    private val navController: NavController,
    private val state: State<Any?>,
) {
    fun checkAfterUpload() {
        if (state.value != null && navController.currentDestination?.route != "upload") {
            ScreenDefaults.navigateTo(navController, "upload")
        }
    }

    fun checkAfterPick() {
        if (state.value != null) {
            if (navController.currentDestination?.route == "upload") {
                // launchSingleTop prevents stacking a second pick_target when the check runs
                // repeatedly.
                navController.navigate("pick_target") { launchSingleTop = true }
            }
        } else if (navController.currentDestination?.route == "upload") {
            navController.navigateUp()
        }
    }
}
