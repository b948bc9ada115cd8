// Stand-in for Compose's Constraints.offset(horizontal, vertical) in the UiHelpers facade, as app.compose.ComposeNode calls it.
// Nothing is measured here, so the constraints pass through.
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.util2

fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long = constraints
