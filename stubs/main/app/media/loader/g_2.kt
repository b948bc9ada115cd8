// Stand-in for navigation-compose's NavHostKt under its R8 name (app.media.loader.g_2): b = NavHost(navController, graph, ...), which shows the content of the back stack's top route; d(state) = the boolean a transition state holds.
package app.media.loader

import androidx.compose.foundation.internal.Nodes
import androidx.compose.runtime.ComposableLambdas
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator

object g_2 {
    @JvmStatic
    fun b(
        navController: v3.a0_2, graph: v3.x_2, modifier: x0.q_2?, contentAlignment: Any?, enter: Any?, exit: Any?,
        popEnter: Any?, popExit: Any?, composer: l0.p_2, changed: Int,
    ) {
        if (navController.currentBackStackEntry == null || navController.graph !== graph) navController.graph = graph as NavGraph
        // Reading the back stack as state recomposes the host when the controller navigates.
        k7.a_2.t(navController.currentBackStack, composer)
        val entry = navController.currentBackStackEntry ?: return
        val destination = entry.destination as? ComposeNavigator.Destination ?: return
        Nodes.node(composer, "NavHost", modifier, value = destination.route) {
            // Each entry keeps its own remembered values; the transition scope shows its target at once.
            composer.O(-1, 0, entry.id, null)
            ComposableLambdas.invoke(destination.content, animation.m_2(entry, entry), entry, composer, 0)
            composer.q(false)
        }
    }

    @JvmStatic
    fun d(state: l0.y0_2): Boolean = state.value as Boolean
}
