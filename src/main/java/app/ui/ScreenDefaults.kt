package app.ui

import app.catalog.NavigationLambda
import n.u1_2

object ScreenDefaults {
    /**
     * Only the first argument differs among the three sizes: 180, 220 and 300.
     */
    @JvmField val smallSize: u1_2 = n.e_2.m(180, 0, n.z_2.a, 2)
    @JvmField val mediumSize: u1_2 = n.e_2.m(220, 0, n.z_2.a, 2)
    @JvmField val largeSize: u1_2 = n.e_2.m(300, 0, n.z_2.a, 2)

    @JvmStatic
    fun addSection(defGraph: v3.y_2, route: String, content: t0.a_2) {
        // NavigationLambda cases 6 to 9 fill four slots of u.v_2.b by position, so reordering them swaps
        // their behaviour.
        val routABC = NavigationLambda(6)
        val fromB = NavigationLambda(7)
        val imgC = NavigationLambda(8)
        val blurbD = NavigationLambda(9)
        val groupE = ComposableRoute(content)
        u.v_2.b(defGraph, route, routABC, fromB, imgC, blurbD, t0.a_2(160343441, groupE, true))
    }

    /** A readable composable as a section's content. */
    fun addSection(defGraph: v3.y_2, route: String, content: () -> Unit) =
        addSection(defGraph, route, t0.a_2(route.hashCode(), content, true))

    @JvmStatic
    fun addItem(defGraph: v3.a0_2, src: String) {
        // Items always use NavigationLambda case 5, whatever src is.
        defGraph.l(src, NavigationLambda(5))
    }

    @JvmStatic
    fun navigateTo(navController: v3.a0_2, route: String) = addItem(navController, route)
}
