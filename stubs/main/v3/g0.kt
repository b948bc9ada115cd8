// Stand-in for R8's androidx.navigation.Navigator (the base of the real-named one): c = the destination it
// navigates to for a given one, b() = its state.
package v3

import androidx.navigation.NavDestination
import androidx.navigation.NavigatorState

abstract class g0 {
    private var navigatorState: NavigatorState? = null

    val state: NavigatorState get() = checkNotNull(navigatorState) { "You cannot access the Navigator's state until the Navigator is attached" }

    fun onAttach(state: NavigatorState) {
        navigatorState = state
    }

    open fun c(destination: NavDestination): NavDestination? = destination

    fun b(): NavigatorState = state
}
