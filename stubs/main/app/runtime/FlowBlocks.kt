// Stand-ins for the Compose runtime/flow blocks PurchaseSuspendLambda kinds 1, 14, 15, 16 and 28 use (a state,
// a state action, the producer's emit and collect blocks); the blocks emit nothing here.
package app.runtime

import app.functions.SuspendTransform
import app.sky.ComposableFunction2
import app.sky.ComposableFunction3

interface FlowHolder

interface ValueHolder

interface PrefsHolder5 {
    val value: Any?
}

interface StateAction : ComposableFunction3

class EmitBlock(val holder: FlowHolder, val kind: Int) : SuspendTransform

class CollectBlock2(val producer: Any?, val holder: FlowHolder, completion: Any?, val kind: Int) : ComposableFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
