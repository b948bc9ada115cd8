// Stand-in for an R8-merged class: Modifier.clip/clipToBounds (nothing is drawn), a cached icon, an argument-check throw; open as a base type.
package d6

import androidx.compose.ui.Modifier

open class a_2 {
    companion object {
        /** a cached icon */
        @JvmField
        var d: k1.e_2? = null

        /** Modifier.clip(shape) */
        @JvmStatic
        fun v(modifier: x0.q_2, shape: Any?): Modifier = modifier as Modifier

        /** Modifier.clipToBounds() */
        @JvmStatic
        fun w(modifier: x0.q_2): Modifier = modifier as Modifier

        /** throw IllegalArgumentException(message) */
        @JvmStatic
        fun N(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
