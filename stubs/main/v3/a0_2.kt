// Stand-in for R8's androidx.navigation.NavHostController (the base of the real-named NavController and
// NavHostController): a back stack of routes in a graph. l = navigate(route, options), n() = navigateUp; the
// fields a, d, e, f, m, n, p and i() are the controller state the saver restores.
package v3

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class a0_2(context: Context) {
    /** context */
    @JvmField
    val a: Context = context

    /** navigator state to restore */
    @JvmField
    var d: Bundle? = null

    /** back stack to restore */
    @JvmField
    var e: Array<Parcelable>? = null

    /** deep link handled */
    @JvmField
    var f: Boolean = false

    /** back stack ids by destination id */
    @JvmField
    val m: MutableMap<Int, String?> = LinkedHashMap()

    /** saved back stack states by id */
    @JvmField
    val n: MutableMap<String, ArrayDeque<NavBackStackEntryState>> = LinkedHashMap()

    /** view model store provider */
    @JvmField
    var p: Any? = null

    private var hostLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED
    private var navGraph: NavGraph? = null
    private val backQueue = ArrayList<NavBackStackEntry>()
    private val backStackFlow = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    /** host lifecycle state */
    fun i(): Lifecycle.State = hostLifecycleState

    fun setHostLifecycleState(state: Lifecycle.State) {
        hostLifecycleState = state
    }

    /** the graph; setting it starts the back stack at its start destination */
    var graph: NavGraph
        get() = checkNotNull(navGraph) { "You must call setGraph() before calling getGraph()" }
        set(value) {
            if (navGraph === value) return
            navGraph = value
            backQueue.clear()
            val start = value.findNode(value.startDestinationRoute)
                ?: throw IllegalArgumentException("navigation destination ${value.startDestinationRoute} is not a direct child of this NavGraph")
            backQueue += NavBackStackEntry(start, null)
            publish()
        }

    val currentBackStack: StateFlow<List<NavBackStackEntry>> get() = backStackFlow

    val currentBackStackEntry: NavBackStackEntry? get() = backQueue.lastOrNull()

    val previousBackStackEntry: NavBackStackEntry? get() = backQueue.getOrNull(backQueue.size - 2)

    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
        navigate(route, NavOptionsBuilder().apply(builder).build())
    }

    @JvmOverloads
    fun navigate(route: String, navOptions: NavOptions? = null) {
        val destination = graph.findNode(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $navGraph")
        val popUpTo = navOptions?.popUpToRoute
        if (popUpTo != null) {
            popTo(popUpTo, navOptions.popUpToInclusive)
        }
        if (navOptions?.singleTop == true && currentDestination?.route == route) {
            publish()
            return
        }
        backQueue += NavBackStackEntry(destination, null)
        publish()
    }

    /** navigate with an options lambda called on the NavOptionsBuilder */
    fun l(route: String, builder: (Any?) -> Any?) {
        navigate(route) { builder(this) }
    }

    /** pops the top entry; false when the back stack was empty */
    fun popBackStack(): Boolean {
        if (backQueue.isEmpty()) return false
        backQueue.removeAt(backQueue.size - 1)
        publish()
        return currentDestination != null
    }

    /** pops down to the last entry of route (and it too when inclusive); false when route is not on the stack */
    @JvmOverloads
    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean {
        if (!popTo(route, inclusive)) return false
        publish()
        return currentDestination != null
    }

    /** up: pops unless only the start destination is left */
    fun navigateUp(): Boolean = if (backQueue.size > 1) popBackStack() else false

    fun n(): Boolean = navigateUp()

    /** lets the activity's back press pop this back stack while it holds more than one entry */
    fun setOnBackPressedDispatcher(dispatcher: OnBackPressedDispatcher) {
        backCallback.remove()
        dispatcher.addCallback(backCallback)
        publish()
    }

    private fun popTo(route: String, inclusive: Boolean): Boolean {
        val index = backQueue.indexOfLast { it.destination.route == route }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (backQueue.size > keep) backQueue.removeAt(backQueue.size - 1)
        return true
    }

    private fun publish() {
        backStackFlow.value = backQueue.toList()
        backCallback.isEnabled = backQueue.size > 1
    }
}
