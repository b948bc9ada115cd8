/*
 * Answers a Boolean question about transitionState. Variant 0 is true only when a.a() and d.value
 * are both EnterExitState.PostExit. Every other variant returns transitionState.b().
 */
package animation

import n.o1_2

class TransitionFinishedCheck(
    val transitionState: o1_2,
    val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val enterExit = this.transitionState
                return when (enterExit.a.a()) {
                    EnterExitState.PostExit -> enterExit.d.value == EnterExitState.PostExit
                    else -> false
                }
            }

            else -> {
                return this.transitionState.b()
            }
        }
    }
}
