// Stand-in for R8's androidx.navigation.NavGraph (the base of the real-named NavGraph): destinations by route.
package v3

import androidx.navigation.NavDestination

open class x_2 : NavDestination("navigation") {
    val nodes = LinkedHashMap<String, NavDestination>()
    var startDestinationRoute: String? = null

    fun addDestination(destination: NavDestination) {
        val route = requireNotNull(destination.route) { "Destinations must have a route" }
        destination.parent = this
        nodes[route] = destination
    }

    fun findNode(route: String?): NavDestination? = if (route == this.route) this else nodes[route]
}
