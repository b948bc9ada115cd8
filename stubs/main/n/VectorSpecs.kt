// Stand-in for compose-animation-core's AnimationVector (n.q_2, the readable AnimVector) and
// VectorizedDurationBasedAnimationSpec (n.y1_2: i = durationMillis, p = delayMillis, l = value, n = velocity at a time).
package n

open class q_2 : app.animation.AnimVector()

interface y1_2 {
    fun i(): Int
    fun p(): Int
    fun l(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2
    fun n(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2
}
