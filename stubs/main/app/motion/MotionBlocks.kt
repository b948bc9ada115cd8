// Stand-ins for the press/drag blocks PurchaseSuspendLambda kinds 20, 22, 23 and the last build; they detect
// no gesture here.
package app.motion

import app.sky.ComposableFunction2

interface DragStart

class ProbeBlock(val start: DragStart, val motionScope: Any?, val block: ComposableFunction2, val behavior: Any?, completion: Any?) : ComposableFunction2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

class ScrollBlock(val first: Any?, val kind: Int, val second: Any?) : ComposableFunction2 {
    override fun invoke(value: Any?, completion: Any?): Any? = Unit
}
