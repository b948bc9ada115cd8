// Stand-in for Compose's Modifier and Modifier.Companion under the readable names the app's Java pieces use: androidx.compose.ui.Modifier chains.
package app.modifier

interface Modifier : androidx.compose.ui.Modifier

/** The empty modifier. */
object ModifierCompanion : Modifier

/** A chain built on the empty modifier (as clickable builds it). */
class ModifierChain(private val chain: androidx.compose.ui.Modifier) : Modifier {
    override fun elements(): List<androidx.compose.ui.Modifier.Element> = chain.elements()
}
