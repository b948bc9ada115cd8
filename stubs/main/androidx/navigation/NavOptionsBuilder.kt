// Stand-in for androidx.navigation.NavOptionsBuilder, PopUpToBuilder and NavOptions (AAR-only).
package androidx.navigation

class NavOptions(
    val singleTop: Boolean,
    val popUpToRoute: String?,
    val popUpToInclusive: Boolean,
    val popUpToSaveState: Boolean,
)

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    private var popUpToRoute: String? = null
    private var inclusive = false
    private var saveState = false

    /**
     * A blank route is kept here; Navigation's builder rejects it with IllegalArgumentException.
     */
    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        val builder = PopUpToBuilder().apply(popUpToBuilder)
        popUpToRoute = route
        inclusive = builder.inclusive
        saveState = builder.saveState
    }

    fun build(): NavOptions = NavOptions(launchSingleTop, popUpToRoute, inclusive, saveState)
}
