// Stand-in for R8's androidx.navigation.NavGraphBuilder (the base of the real-named one): collects destinations
// and builds the graph.
package v3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

open class y_2(@JvmField val startDestination: String, @JvmField val route: String?) {
    private val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations += destination
    }

    open fun build(): NavGraph {
        val graph = NavGraph()
        graph.route = route
        graph.startDestinationRoute = startDestination
        destinations.forEach(graph::addDestination)
        return graph
    }
}
