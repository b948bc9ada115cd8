/*
 * Picks an animation spec for a k1_2 scope. Variant 0 picks a size spec and every other variant a
 * slide spec, by checking b for the PreEnter-to-Visible pair and then the Visible-to-PostExit
 * pair.
 */
package animation

import n.k1_2

class VisibilityLambda(
    val transition: Http2Settings,
    val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as k1_2
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                // neither direction supplies its own size spec, so the default is used
                val result = when {
                    scope.b(preEnter, visible) -> null

                    scope.b(visible, EnterExitState.PostExit) -> null

                    else -> AnimationDefaults.sizeSpec
                }
                // Both matching branches give null, so every path reaches the elvis and returns
                // AnimationDefaults.sizeSpec.
                return result ?: AnimationDefaults.sizeSpec
            }

            else -> {
                val scope = p1 as k1_2
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                val animationSpec = when {
                    // The first pair for which b returns true wins, so a scope that matches both
                    // pairs takes the enter spec.
                    scope.b(preEnter, visible) -> {
                        val modifier = transition.enter
                        val specValue = modifier.data
                        val slide = specValue.slide
                        // A null slide on the enter data falls back to
                        // AnimationDefaults.slideSpec. The exit branch does the same with
                        // transition.exit.
                        slide?.animationSpec ?: AnimationDefaults.slideSpec
                    }

                    scope.b(visible, EnterExitState.PostExit) -> {
                        val modifier = transition.exit
                        val specValue = modifier.data
                        val slide = specValue.slide
                        slide?.animationSpec ?: AnimationDefaults.slideSpec
                    }

                    else -> AnimationDefaults.slideSpec
                }
                return animationSpec
            }
        }
    }
}
