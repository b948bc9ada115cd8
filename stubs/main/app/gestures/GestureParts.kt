// Stand-ins for Compose foundation's gesture and scroll internals that PurchaseSuspendLambda kinds 19 to 26
// drive (drag and press scopes, scroll state, loading/active flags, bring-into-view requests); the blocks
// detect no gesture here (gestures are not rebuilt).
package app.gestures

import app.purchase.ViewRequest
import app.sky.ComposableFunction2
import app.util.SuspendHandle
import kotlinx.coroutines.CoroutineScope

interface ResourceHolder2

interface ResourceHolder3

interface DragSession

interface ProbeState

interface SessionState2

interface PointerHolder2

interface DragHandler : ComposableFunction2

/** A MutableState<Boolean> as the lowered code writes it. */
interface StateFlag {
    fun setValue(value: Boolean)
}

interface LoadingHolder {
    val loading: StateFlag
    val motionScope: Any?
    val behavior: Any?
}

interface ProbeHolder {
    val active: StateFlag
}

interface ScrollState2 {
    var session: SessionState2?
    val pointer: Any?
}

class CollectBlock(val holder: ResourceHolder3, completion: Any?) : ComposableFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

class ResourceRunner(val holder: ResourceHolder3, val scope: CoroutineScope, completion: Any?) : ComposableFunction2 {
    override fun invoke(events: Any?, completion: Any?): Any? = Unit
}

class ScrollRequest(val bounds: ViewRequest, val continuation: SuspendHandle)
