// Stand-in for compose-animation's SizeModifier element under its R8 name (sizes are not animated here).
package m

import androidx.compose.ui.Modifier

class l_2(@JvmField val scope: Any?, @JvmField val animation: Any?, @JvmField val sizeTransform: Any?) : Modifier.Element
