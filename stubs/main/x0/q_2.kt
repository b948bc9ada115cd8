// Stand-in for Compose's Modifier under its R8 name (j = then); every instance is an androidx.compose.ui.Modifier.
package x0

interface q_2 {
    fun j(other: q_2): q_2
}
