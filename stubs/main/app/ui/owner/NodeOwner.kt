// Stand-in for the view-holder that LayoutNodeFactory builds for an Android view in Compose: holds the view's LayoutNode.
package app.ui.owner

import android.content.Context
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class NodeOwner(
    val context: Context,
    val content: (Any?) -> Any?,
    val parent: CompositionContext,
    val saveableStateRegistry: SaveableStateRegistry,
    val index: Int,
    val owner: Owner,
) {
    val layoutNode = LayoutNode("AndroidView")
}
