// Stand-in for an applier's root node: its children and the owner that is refreshed after changes.
package app.tree

class TreeNode(@JvmField var owner: Any? = null) {
    @JvmField
    val children = ArrayList<Any?>()

    fun clearChildren() = children.clear()
}
