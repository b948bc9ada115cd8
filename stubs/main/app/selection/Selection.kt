// Stand-ins for Compose's text selection manager, its adjustment rule and drag observer under the names ResourceHolder uses.
package app.selection

import app.input.EditValue
import app.textfield.HandleMode

interface AdjustmentRule

interface SelectionDragObserver {
    fun onDrag(dragPosition: Long, adjustment: AdjustmentRule): Boolean
    fun onStart(downPosition: Long, adjustment: AdjustmentRule): Boolean
}

class SelectionManager(private var value: EditValue) {
    private var handleMode: HandleMode = HandleMode.None
    var enabled: Boolean = true
    var state: LayoutState? = null
    var focusRequest: FocusRequest? = null
    var dragBeginPosition: Long = 0L
    var previousDragOffset: Int = -1
    var inSelectionMode: Boolean = false

    fun interface FocusRequest {
        fun request()
    }

    fun interface LayoutState {
        fun layoutResult(): Any?
    }

    fun isEnabled(): Boolean = enabled

    fun currentValue(): EditValue = value

    fun setHandleMode(mode: HandleMode) {
        handleMode = mode
    }

    fun enterSelectionMode(show: Boolean) {
        inSelectionMode = show
    }

    companion object {
        /** The selection a drag to [position] makes: collapsed at it (no text layout off device). */
        @JvmStatic
        fun updateSelection(
            manager: SelectionManager,
            value: EditValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: AdjustmentRule,
            isTouch: Boolean,
        ): Long {
            val offset = position.toInt()
            return (offset.toLong() shl 32) or (offset.toLong() and 0xffffffffL)
        }
    }
}
