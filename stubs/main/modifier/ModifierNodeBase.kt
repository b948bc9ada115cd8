// Stand-in for Compose's Modifier.Node as DragTargetView extends it: the node itself and whether it is attached.
package modifier

abstract class ModifierNodeBase {
    val node: ModifierNodeBase
        get() = this

    var isAttached: Boolean = false

    open fun reset() {}

    open fun onAttach() {}

    open fun onDetach() {}
}
