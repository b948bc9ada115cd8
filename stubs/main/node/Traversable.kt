// Stand-ins for Compose's traversable / delegatable node types and traverseChildren: the stand-in runtime builds no modifier-node tree, so a node has no children to visit.
package node

interface Traversable {
    fun getDefaultValue(): Any?
}

interface Delegatable

fun traverseChildren(node: Traversable, block: (Traversable) -> Boolean) {}
