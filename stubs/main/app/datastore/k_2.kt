// Stand-in for compose-animation-core's VectorizedFloatAnimationSpec under its R8 name (l = value, n = velocity at a
// time): animations jump to their target, as FloatVectorizedSpec does.
package app.datastore

import n.q_2

class k_2(val spec: n.d0) {
    fun l(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2 = targetValue
    fun n(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2 = initialVelocity
}
