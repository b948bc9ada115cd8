// Stand-ins for the Compose runtime/animation internals PurchaseSuspendLambda kinds 1, 9, 16 and 17 read:
// an Animatable (it jumps to its target: no animation runs), the global snapshot observer (AppStrings.observer)
// with its change callback, and a derived value refreshed under its mutex.
package app.animation

import app.observe.Store
import app.sync.Mutex2
import app.util.SuspendHandle
import kotlin.coroutines.Continuation

interface AnimatableValue {
    var value: Float

    fun animateTo(target: Float, continuation: Continuation<Any?>): Any? {
        value = target
        return Unit
    }
}

object AppStrings {
    val observer: Any = lazy { Store() }
}

object ChangeCallbacks {
    val onChange: (Any?) -> Unit = {}
}

interface CacheFlush2 {
    fun current(): Any?
}

interface CacheFlush : CacheFlush2 {
    var value: Any?
    var pending: SuspendHandle?
    val mutex: Mutex2
    val readBlock: () -> Any?
}

interface ResourceHolder7
