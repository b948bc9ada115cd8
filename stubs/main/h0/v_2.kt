// Stand-in for the R8 suspend lambda that animates an Animatable to a target with a spec (kind 1): lands on the target at once.
package h0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class v_2(
    private val animatable: n.d_2<Float, *>,
    private val target: Float,
    private val spec: n.z0_2,
    completion: Any?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        animatable.e(target)
        return Unit
    }
}
