// Stand-in for R8-merged navigation statics (u.v_2): b = NavGraphBuilder.composable(route, enter, exit, popEnter, popExit, content), j = NavDestination.hierarchy.
package u

import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator

object v_2 {
    @JvmStatic
    fun b(builder: v3.y_2, route: String, enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, content: Any?) {
        // Unlike the library, which passes the builder's ComposeNavigator, this stub builds the
        // destination without one.
        val destination = ComposeNavigator.Destination(content)
        destination.route = route
        destination.p = lambda(enter)
        destination.q = lambda(exit)
        destination.n = lambda(popEnter)
        destination.o = lambda(popExit)
        builder.addDestination(destination)
    }

    @JvmStatic
    fun j(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }

    @Suppress("UNCHECKED_CAST")
    private fun lambda(f: Any?): ((Any?) -> Any?)? = (f as? Function1<Any?, Any?>)?.let { g -> { s: Any? -> g(s) } }
}
