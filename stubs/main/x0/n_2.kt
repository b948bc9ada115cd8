// Stand-in for Compose's Modifier.Companion under its R8 name: the empty modifier's class; a = the empty modifier.
package x0

import androidx.compose.ui.Modifier

open class n_2 : Modifier {
    override fun then(other: Modifier): Modifier = other
    override fun toString() = "Modifier"

    companion object {
        /** Its own instance, not Modifier: Modifier's companion extends this class, so reading it here can see null. */
        @JvmField
        val a: n_2 = n_2()
    }
}
