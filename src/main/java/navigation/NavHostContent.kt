package navigation

import l0.p_2
import app.media.loader.g_2
import v3.a0_2
import v3.x_2
import x0.q_2

/**
 * Holds every argument for g_2.b so the call can be re-run later as a (p_2, Int) -> Unit; the Int
 * passed to invoke is not used.
 */
internal class NavHostContent(
    private val navigator: a0_2,
    private val backStack: x_2,
    private val saveableStateHolder: q_2,
    private val content: x0.d_2,
    private val content1: (Any?) -> Any?,
    private val content2: (Any?) -> Any?,
    private val content3: (Any?) -> Any?,
    private val content4: (Any?) -> Any?,
    private val flags: Int,
    private val kind: Int,
) : (p_2, Int) -> Unit {

    override fun invoke(composer: p_2, force: Int) {
        when (kind) {
            0 -> {
                // Every kind takes this same path: the low bit is always set on flags before
                // l0.d_2.V, whatever the caller passed.
                val changed = l0.d_2.V(flags or 1)
                g_2.b(navigator, backStack, saveableStateHolder, content, content1, content2, content3, content4, composer, changed)
            }
            1 -> {
                val changed = l0.d_2.V(flags or 1)
                g_2.b(navigator, backStack, saveableStateHolder, content, content1, content2, content3, content4, composer, changed)
            }
            else -> {
                val changed = l0.d_2.V(flags or 1)
                g_2.b(navigator, backStack, saveableStateHolder, content, content1, content2, content3, content4, composer, changed)
            }
        }
    }
}
