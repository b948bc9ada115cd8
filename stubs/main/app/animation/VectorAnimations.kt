// Stand-ins for Compose animation-core's vector animation types under the names ResourceHolder (kinds 22-25) uses; animations jump to their target.
package app.animation

/**
 * Holds no values in this stub, unlike animation-core's AnimationVector, which has one float per
 * dimension and a size.
 */
open class AnimVector

class Arc(
    val mode: Int,
    val startTime: Float,
    val endTime: Float,
    val x0: Float,
    val y0: Float,
    val x1: Float,
    val y1: Float,
)

class CreationParams

interface FiniteVectorSpec {
    fun isInfinite(): Boolean
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

interface FloatAnimation

interface FloatAnimations {
    fun get(index: Int): FloatAnimation
}

class FloatSpring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatAnimation
