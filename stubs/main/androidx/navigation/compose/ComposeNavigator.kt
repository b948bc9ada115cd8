// Stand-in for navigation-compose: ComposeNavigator.Destination (a route's composable content and its transition lambdas p enter, q exit, n popEnter, o popExit) and NavGraphBuilder.composable(route, ...).
package androidx.navigation.compose

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

class ComposeNavigator {
    class Destination(@JvmField val content: Any?) : NavDestination("composable") {
        @JvmField var p: ((Any?) -> Any?)? = null
        @JvmField var q: ((Any?) -> Any?)? = null
        @JvmField var n: ((Any?) -> Any?)? = null
        @JvmField var o: ((Any?) -> Any?)? = null
    }
}

/** The transition lambdas take the transition scope as receiver; content takes the entry. */
fun NavGraphBuilder.composable(
    route: String,
    enterTransition: (Any?.() -> animation.d0?)? = null,
    exitTransition: (Any?.() -> animation.e0?)? = null,
    popEnterTransition: (Any?.() -> animation.d0?)? = enterTransition,
    popExitTransition: (Any?.() -> animation.e0?)? = exitTransition,
    content: Any?.(v3.h_2) -> Unit,
) {
    u.v_2.b(this, route, enterTransition?.let { f -> { s: Any? -> s.f() } }, exitTransition?.let { f -> { s: Any? -> s.f() } },
        popEnterTransition?.let { f -> { s: Any? -> s.f() } }, popExitTransition?.let { f -> { s: Any? -> s.f() } },
        { scope: Any?, entry: Any? -> scope.content(entry as v3.h_2) })
}
