// Stand-ins for Compose foundation's focus, frame-overlay and indication nodes that SuspendTask kinds 9-11 drive.
package app.ui.nodes

import app.ui.input.InteractionSource
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

interface FocusNode

interface FrameOverlayNode {
    val signals: ReceiveChannel<Unit>?
    val overlay: Overlay?

    fun interface Overlay {
        fun refresh()
    }
}

interface IndicationNode {
    val interactionSource: InteractionSource
}

class IndicationCollector(
    val first: kotlin.jvm.internal.b0_2,
    val second: kotlin.jvm.internal.b0_2,
    val third: kotlin.jvm.internal.b0_2,
    val node: IndicationNode,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.a++
    }
}
