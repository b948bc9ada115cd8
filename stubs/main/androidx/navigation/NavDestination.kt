// Stand-in for androidx.navigation.NavDestination (AAR-only): a route in a graph; a = addInDefaultArgs.
package androidx.navigation

import android.os.Bundle

open class NavDestination(@JvmField val navigatorName: String) {
    var route: String? = null
    var parent: v3.x_2? = null

    /** addInDefaultArgs: no destination here declares default arguments */
    open fun a(args: Bundle?): Bundle? = args

    override fun toString(): String = "${javaClass.simpleName}(route=$route)"
}
