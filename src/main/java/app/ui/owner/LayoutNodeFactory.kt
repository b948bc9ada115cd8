/*
 * A deferred factory: each call builds a NodeOwner from the stored context, content, composition
 * context, saveable registry and depth, with the stored view as its Owner, and returns that
 * owner's layoutNode. The view must implement Owner, or the cast throws ClassCastException.
 */
package app.ui.owner

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner

class LayoutNodeFactory(
    val context: Context,
    val content: (Any?) -> Any?,
    val compositionContext: CompositionContext,
    val saveableRegistry: SaveableStateRegistry,
    val depth: Int,
    val view: View
) : () -> Any {
    override fun invoke(): Any {
        val owner = view as Owner
        return NodeOwner(
            context = context,
            content = content,
            parent = compositionContext,
            saveableStateRegistry = saveableRegistry,
            index = depth,
            owner = owner
        ).layoutNode
    }
}
