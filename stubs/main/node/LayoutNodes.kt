// Stand-ins for Compose's delegating layout node (BaseLayoutNode: the root it delegates to), focus observer and node
// callbacks under the readable names app.compose.ComposeNode uses.
package node

abstract class BaseLayoutNode {
    var root: pointer.EventContext? = null
        private set

    fun attachRoot(root: pointer.EventContext) {
        this.root = root
    }
}

interface FocusObserver {
    fun onFocusChanged(state: focus.FocusState)
}

interface NodeCallbacks {
    fun placeChildren(offset: pointer.ChildOffset, change: pointer.ChildBounds, availableSpace: Long)
    fun clearLayout()
}
