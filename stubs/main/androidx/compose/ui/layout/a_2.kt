// Stand-in for Compose's Modifier.layout under its R8 name (nothing is measured).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(measure: Any?): Modifier = Modifier
}
