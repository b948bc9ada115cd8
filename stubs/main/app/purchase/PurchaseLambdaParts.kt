// Stand-ins for the Compose internals that PurchaseSuspendLambda's other kinds (0, 1, 2, 6 and the last)
// create or read in its own package: pointer-input blocks, snapshot reads, the bring-into-view node and
// request; and the call forms its lowered code uses for two suspend library calls (awaitEachGesture as
// AppUtils.runWithRecovery, Flow.collect with an explicit continuation). Gestures and layout are not rebuilt.
package app.purchase

import app.binding.BindingCallback
import app.calibration.CatalogCategory
import app.coroutine.intrinsics.AppUtils
import app.events.EventContext
import app.geometry.Area
import app.holder.FlowKey
import app.node.PlacedNode
import app.runtime.PrefsHolder5
import app.sky.ComposableAction
import app.sky.ComposableFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface ResourceHolder4

interface GestureTarget

/** Kind 0's gesture block on the pointer events; no gesture is detected here. */
class PurchaseFlow(val holder: ResourceHolder4, val binding: BindingCallback, val category: CatalogCategory, completion: Any?) : ComposableFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

/** Kind 2's gesture block; no gesture is detected here. */
class NotifyBlock(val key: FlowKey, completion: Any?, val kind: Int) : ComposableFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

/** The snapshot read kind 1 turns into a flow: the state's value. */
class PollingFlow(val state: PrefsHolder5, val kind: Int) : ComposableAction {
    override fun invoke(): Any? = state.value
}

/** The collector of kinds 1 and 6 (an animation or a state); the values are not applied here. */
class SessionCallback(val target: Any?, val kind: Int, val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** The bring-into-view node: its viewport and the queue of pending requests. */
interface ViewModelHolder {
    val viewport: Viewport

    interface Viewport {
        val viewportSize: Long
        val requests: Requests
        val animating: Boolean
        fun isInView(bounds: Area, size: Long): Boolean
        fun launchAnimation()
    }

    interface Requests {
        val items: Items
    }

    interface Items {
        val size: Int
        val content: Array<Any?>
        fun insert(index: Int, element: Any?)
    }
}

/** A bring-into-view request: the bounds its provider gives (null when nothing is placed). */
class ViewRequest(val holder: ViewModelHolder, val node: PlacedNode, val bounds: ComposableAction) : ComposableAction {
    override fun invoke(): Any? = bounds.invoke()
}

/** awaitEachGesture: runs [block] on the pointer events of [scope]. */
fun AppUtils.runWithRecovery(scope: EventContext, block: ComposableFunction2, continuation: Continuation<Any?>): Any? =
    block.invoke(scope, continuation)

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
