// Stand-in for animation-core's per-dimension spring set: every dimension gets the same spring.
package app.springs

import app.animation.AnimVector
import app.animation.FloatAnimation
import app.animation.FloatAnimations
import app.animation.FloatSpring

class VectorSprings(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: AnimVector) : FloatAnimations {
    override fun get(index: Int): FloatAnimation = FloatSpring(dampingRatio, stiffness, 0.01f)
}
