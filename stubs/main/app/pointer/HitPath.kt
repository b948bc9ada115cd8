// Stand-in for Compose's hit path tree: the root and the nodes under it, each with the pointers that hit it; dispatch reports whether a hit node got the event.
package app.pointer

import app.collection.GrowableList
import app.collection.LongMap
import app.events.PointerEventBatch
import app.layout.LayoutCoords
import app.nodes.PointerInputNode

open class HitPathRoot(kind: Int) {
    @JvmField
    val children = GrowableList()

    protected fun childNodes(): List<HitPathNode> = (0 until children.size).map { children.content[it] as HitPathNode }

    /** true when some pointer of the event hit a node of this tree */
    fun buildCache(changes: LongMap, coords: LayoutCoords, event: PointerEventBatch, inBounds: Boolean): Boolean =
        childNodes().any { it.hasPointerIn(changes) }

    /** forgets this event's hits; nodes no pointer hits any more leave the tree */
    fun cleanUpHits(event: PointerEventBatch) {
        for (child in childNodes()) {
            child.cleanUpHits(event)
            child.hit = false
            if (child.pointerIds.isEmpty()) children.remove(child)
        }
    }
}

class HitPathNode(@JvmField val node: PointerInputNode) : HitPathRoot(1) {
    @JvmField
    var hit = false

    @JvmField
    val pointerIds = ArrayList<Long>()

    fun hasPointerIn(changes: LongMap): Boolean = pointerIds.any { changes[it] != null } || childNodes().any { it.hasPointerIn(changes) }

    /** the pointer stays only on the nodes in [hits], the nodes it hit this time */
    fun removePointers(pointerId: Long, hits: GrowableList) {
        if ((0 until hits.size).none { hits.content[it] === this }) pointerIds.remove(pointerId)
        for (child in childNodes()) child.removePointers(pointerId, hits)
    }

    fun dispatchMainPass(event: PointerEventBatch, inBounds: Boolean): Boolean =
        childNodes().fold(hit) { dispatched, child -> child.dispatchMainPass(event, inBounds) || dispatched }

    fun dispatchFinalPass(event: PointerEventBatch): Boolean =
        childNodes().fold(hit) { dispatched, child -> child.dispatchFinalPass(event) || dispatched }
}
