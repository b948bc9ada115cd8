// Stand-in for Compose's Modifier.Companion under its R8 name: a = the empty modifier.
package x0

object n_2 {
    @JvmField
    val a: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
