// Stand-in for androidx.navigation.NavGraphBuilder (AAR-only); the logic is in its R8-named base v3.y_2.
package androidx.navigation

open class NavGraphBuilder(startDestination: String, route: String?) : v3.y_2(startDestination, route)
