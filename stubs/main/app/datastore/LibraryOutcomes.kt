// Stand-ins for DataStore's failed and final states and animation-core's vectorized float spec under the names ResourceHolder uses.
package app.datastore

import app.animation.AnimVector
import app.animation.FiniteVectorSpec
import app.animation.FloatAnimations

/** Reading failed; a later state replaces it. */
class FailedOutcome(val error: Throwable, code: Int) : Outcome(code)

/** The store is closed; nothing replaces it. */
class FinalOutcome(val error: Throwable) : Outcome(Int.MAX_VALUE), ErrorOutcome

/** Animations jump to their target: no duration, the target at once, no velocity left. */
class FloatVectorizedSpec(val animations: FloatAnimations) : FiniteVectorSpec {
    override fun isInfinite(): Boolean = false
    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long = 0L
    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector = initialVelocity
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector = targetValue
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector = initialVelocity
}

/** An outcome that ends the data flow (FlowTransformContinuation kind 0 stops at it): the final state. */
interface ErrorOutcome
