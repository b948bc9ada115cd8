// Stand-in for compose-animation-core's Animatable (n.d_2), Transition (n.o1_2) and Transition.Segment (n.k1_2) under R8 names: no animation runs, so a value or transition is at its target as soon as it is set.
package n

import androidx.compose.runtime.structuralEqualityPolicy

/** Animatable(value): d() = value; e(target) = snapTo; c(...) = animateTo, which lands on the target at once. */
class d_2<T, V>(initial: T) {
    private val state = l0.f1_2<T>(initial, structuralEqualityPolicy())

    @Suppress("UNCHECKED_CAST")
    fun d(): T = state.value as T

    fun e(target: T) {
        state.value = target
    }

    companion object {
        @JvmStatic
        suspend fun <T> c(animatable: d_2<T, *>, target: T, spec: z0_2?, initialVelocity: T?, default: Int): Any? {
            animatable.e(target)
            return Unit
        }
    }

    /** animateTo as FadeAnimator calls it: lands on the target at once. */
    suspend fun animateTo(target: T, spec: z0_2?): Any? = c(this, target, spec, null, 0)
}

/** The current state of a transition: a() (always its target here). */
class TransitionState(private val transition: o1_2) {
    fun a(): Any? = transition.d.value
}

/** Transition: a = its state, d = the target state, f() = the current segment, b() = whether it has settled. */
class o1_2(initial: Any?) {
    @JvmField val d = l0.f1_2<Any?>(initial, structuralEqualityPolicy())
    @JvmField val a = TransitionState(this)

    fun f(): k1_2 = k1_2(a.a(), d.value)

    fun b(): Boolean = a.a() == d.value
}

/** Transition.Segment: b(initial, target) = isTransitioningTo; c() = the target state. */
class k1_2(private val initial: Any?, private val target: Any?) {
    fun b(initial: Any?, target: Any?): Boolean = this.initial == initial && this.target == target

    fun c(): Any? = target
}
