// Stand-in for a ComposeUiNode setter (Function2<node, value, Unit>) under its R8 name.
package v1

import androidx.compose.ui.node.LayoutNode

class h_2(@JvmField val block: (LayoutNode, Any?) -> Unit)
