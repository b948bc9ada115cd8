/*
 * A node in a tree of drag targets that tracks which child the drag is over and passes drag events
 * down to it. Each node keeps that child in activeChild, so enter, move, exit, drop and end events
 * follow a chain of active children. dispatchDrag hit-tests the drag position, sends exit and
 * enter events when the target changes, and then recurses into the new target. reset clears the
 * chain link at this node.
 */
package app.dragdrop

import android.view.DragEvent
import app.coroutines.ResourceHolder
import geometry.containsPosition
import geometry.offsetOf
import modifier.ModifierNodeBase
import node.Delegatable
import node.Traversable
import node.traverseChildren

internal class DragTargetView : ModifierNodeBase(), Traversable, Delegatable {
    /** The child target the drag is currently over, if any. */
    var activeChild: DragTargetView? = null

    override fun getDefaultValue(): Any? {
        return DragTargetKey
    }

    override fun reset() {
        activeChild = null
    }

    /**
     * Only passes the event down the active chain; activeChild is left set here.
     */
    fun dragEnded(event: ResourceHolder) {
        val current = activeChild
        if (current != null) {
            current.dragEnded(event)
        }
    }

    fun dropEvent(event: ResourceHolder): Boolean {
        // With no active child, the drop is reported as not handled.
        val current = activeChild ?: return false
        return current.dropEvent(event)
    }

    /**
     * Finds the child under the drag position and moves the drag to it, sending
     * enter and exit events when the target changes.
     */
    fun dispatchDrag(event: ResourceHolder) {
        val current = activeChild
        val target: DragTargetView? = run {
            if (current != null) {
                val dragEvent = event.dragEvent as DragEvent
                // The current child is kept while the position stays inside it, so an overlapping
                // sibling cannot take the drag from it.
                if (containsPosition(current, offsetOf(dragEvent.x, dragEvent.y))) {
                    return@run current
                }
            }
            // A detached node searches nothing, so the current child is exited unless it still
            // contains the position.
            val found: Traversable? = if (!node.isAttached) {
                null
            } else {
                var hit: Traversable? = null
                // The lambda returns false once it records a containing DragTargetView and true
                // for any other child.
                traverseChildren(this) { child ->
                    val dragEvent = event.dragEvent as DragEvent
                    if (child is DragTargetView && containsPosition(child, offsetOf(dragEvent.x, dragEvent.y))) {
                        hit = child
                        false
                    } else {
                        true
                    }
                }
                hit
            }
            found as DragTargetView?
        }
        // dragEntered comes before dispatchDrag, so the new child is entered and can pick its own
        // child during the same event.
        if (target != null && current == null) {
            target.dragEntered(event)
            target.dispatchDrag(event)
        } else if (target == null && current != null) {
            current.dragExited(event)
        } else if (target != current) {
            // When the target changes, the old child is exited before the new child is entered.
            if (current != null) {
                current.dragExited(event)
            }
            if (target != null) {
                target.dragEntered(event)
                target.dispatchDrag(event)
            }
        } else if (target != null) {
            // With the same target, the drag is only forwarded so that deeper levels can update
            // their own active child.
            target.dispatchDrag(event)
        }
        // Set last, so activeChild still holds the old child while the exit and enter callbacks
        // run.
        activeChild = target
    }

    fun dragExited(event: ResourceHolder) {
        val current = activeChild
        if (current != null) {
            current.dragExited(event)
        }
        // Because each level clears its own link after passing the exit down, the whole active
        // path is cleared.
        activeChild = null
    }

    /**
     * The enter event is passed to the existing active child, and activeChild stays unchanged.
     */
    fun dragEntered(event: ResourceHolder) {
        val current = activeChild
        if (current != null) {
            current.dragEntered(event)
        }
    }
}
