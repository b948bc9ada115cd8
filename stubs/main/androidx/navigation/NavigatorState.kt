// Stand-in for androidx.navigation.NavigatorState (AAR-only): a navigator's back stack and transitions in
// progress; h is the controller it belongs to.
package androidx.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class NavigatorState {
    private val backStackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val transitionsFlow = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    @JvmField
    var h: v3.a0_2? = null

    val backStack: StateFlow<List<NavBackStackEntry>> get() = backStackFlow
    val transitionsInProgress: StateFlow<Set<NavBackStackEntry>> get() = transitionsFlow

    open fun push(entry: NavBackStackEntry) {
        backStackFlow.value = backStackFlow.value + entry
    }

    /**
     * Removes only this entry; Navigation's pop(popUpTo, saveState) also drops every entry above
     * it.
     */
    open fun pop(entry: NavBackStackEntry) {
        backStackFlow.value = backStackFlow.value - entry
        transitionsFlow.value = transitionsFlow.value - entry
    }

    open fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsFlow.value = transitionsFlow.value - entry
    }
}
