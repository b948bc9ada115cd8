// Stand-in for Compose's Modifier.paint under its R8 name (nothing is drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun d(modifier: x0.q_2, painter: Any?, contentScale: Any?, colorFilter: Any?, mask: Int): Modifier = modifier as Modifier
}
