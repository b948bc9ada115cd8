// Stand-in for Compose's pointer-input node whose handler SuspendTask kind 12 runs.
package app.ui.pointer

interface PointerInputNode {
    val handler: suspend (PointerInputNode) -> Unit
}
