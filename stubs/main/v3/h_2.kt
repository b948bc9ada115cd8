// Stand-in for R8's androidx.navigation.NavBackStackEntry (the base of the real-named one): e = destination,
// g() = arguments; each entry has its own lifecycle.
package v3

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import java.util.UUID

open class h_2(
    @JvmField val e: NavDestination?,
    private val args: Bundle?,
    val id: String = UUID.randomUUID().toString(),
) : LifecycleOwner {
    private val registry = androidx.lifecycle.m0_2(this)

    val destination: NavDestination get() = e!!
    val arguments: Bundle? get() = args

    fun g(): Bundle? = args

    override val lifecycle: Lifecycle get() = registry

    fun setMaxLifecycle(state: Lifecycle.State) {
        registry.setCurrentState(state)
    }

    override fun toString(): String = "NavBackStackEntry($id) ${e?.route}"
}
