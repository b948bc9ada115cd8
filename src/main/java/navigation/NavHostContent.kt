/*
 * Wraps one call of g_2.b as a function object taking a composer and an int, and forwards every
 * stored argument unchanged.
 */
package navigation

import l0.p_2
import app.media.loader.g_2
import v3.a0_2
import v3.x_2
import x0.q_2

internal class NavHostContent(
    private val navController: a0_2,
    private val graph: x_2,
    private val modifier: q_2,
    private val contentAlignment: x0.d_2,
    private val enter: (Any?) -> Any?,
    private val exit: (Any?) -> Any?,
    private val popEnter: (Any?) -> Any?,
    private val popExit: (Any?) -> Any?,
    private val flags: Int,
    private val kind: Int,
) : (p_2, Int) -> Unit {

    /**
     * Each kind value leads to the same call with the same arguments.
     */
    override fun invoke(composer: p_2, force: Int) {
        when (kind) {
            0 -> {
                // flags or 1 sets the lowest bit before the value goes through l0.d_2.V, so flags
                // 4 becomes 5.
                val changed = l0.d_2.V(flags or 1)
                g_2.b(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit, composer, changed)
            }
            1 -> {
                val changed = l0.d_2.V(flags or 1)
                g_2.b(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit, composer, changed)
            }
            else -> {
                val changed = l0.d_2.V(flags or 1)
                g_2.b(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit, composer, changed)
            }
        }
    }
}
