/*
 * Picks a transition for a scope by walking a destination hierarchy and taking the first non-null
 * value from a destination's own lambda, else one of two injected selectors. A kind of 0 reads the
 * destination from scope.c() and yields d0 values via lambdas p or n. Any other kind reads
 * scope.a() and yields e0 values via q or o. In each branch, state.isPop or g_2.d(navController)
 * decides which lambda and which selector apply.
 */
package navigation

import androidx.navigation.compose.ComposeNavigator
import l0.y0_2
import animation.d0
import animation.e0
import animation.m_2
import app.media.loader.g_2
import u.v_2
import v3.h_2
import v3.u_2

/**
 * defaultSelector answers only when the pop condition holds and no destination did, and
 * fallbackSelector answers in the other case.
 */
internal class DestinationSelector(
    private val state: SessionState,
    private val defaultSelector: (Any?) -> Any?,
    private val fallbackSelector: (Any?) -> Any?,
    private val navController: y0_2,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Input must be an m_2, or the cast throws ClassCastException.
                val scope = input as m_2
                val companion = u_2.l
                val hierarchy = v_2.j((scope.c() as h_2).e as ComposeNavigator.Destination)
                // While popping, the first destination in the hierarchy that declares a transition wins
                if ((state.isPop.value as Boolean) || g_2.d(navController)) {
                    var result: Any? = null
                    val iterator = hierarchy.iterator()
                    while (iterator.hasNext()) {
                        // The safe cast turns an entry of another type into null, so that entry is
                        // skipped rather than failing.
                        val destination = iterator.next() as? ComposeNavigator.Destination
                        val transition = destination?.p?.invoke(scope) as d0?
                        if (transition != null) {
                            result = transition
                            break
                        }
                    }
                    // Both the walk and the selector can give null, so invoke may return null.
                    result ?: (defaultSelector.invoke(scope) as d0?)
                } else {
                    var result: Any? = null
                    val iterator = hierarchy.iterator()
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as? ComposeNavigator.Destination
                        // The non-pop path does the same walk with lambda n: if the first
                        // destination's n gives null and the second's gives a value, the second
                        // wins and later ones are never asked.
                        val transition = destination?.n?.invoke(scope) as d0?
                        if (transition != null) {
                            result = transition
                            break
                        }
                    }
                    result ?: (fallbackSelector.invoke(scope) as d0?)
                }
            }
            else -> {
                val scope = input as m_2
                val companion = u_2.l
                // Same steps as kind 0, but the destination comes from scope.a() and results are
                // cast to e0.
                val hierarchy = v_2.j((scope.a() as h_2).e as ComposeNavigator.Destination)
                // While popping, the first destination in the hierarchy that declares a transition wins
                if ((state.isPop.value as Boolean) || g_2.d(navController)) {
                    var result: Any? = null
                    val iterator = hierarchy.iterator()
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as? ComposeNavigator.Destination
                        val transition = destination?.q?.invoke(scope) as e0?
                        if (transition != null) {
                            result = transition
                            break
                        }
                    }
                    result ?: (defaultSelector.invoke(scope) as e0?)
                } else {
                    var result: Any? = null
                    val iterator = hierarchy.iterator()
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as? ComposeNavigator.Destination
                        val transition = destination?.o?.invoke(scope) as e0?
                        if (transition != null) {
                            result = transition
                            break
                        }
                    }
                    result ?: (fallbackSelector.invoke(scope) as e0?)
                }
            }
        }
    }
}
