// Stand-in for compose-animation's EnterTransition (animation.d0) and ExitTransition (animation.e0): what a transition holds (fade, slide), built on the animation package's own TransitionData; never run (screens show their target at once).
package animation

abstract class d0 {
    abstract val data: TransitionData

    /** Combines two enter transitions; this one's parts win. */
    operator fun plus(enter: d0): d0 = EnterTransitionImpl(combine(data, enter.data))

    override fun equals(other: Any?) = other is d0 && other.data == data
    override fun hashCode() = data.hashCode()

    companion object {
        @JvmField
        val None: d0 = EnterTransitionImpl(TransitionData())
    }
}

abstract class e0 {
    abstract val data: TransitionData

    operator fun plus(exit: e0): e0 = ExitTransitionImpl(combine(data, exit.data))

    override fun equals(other: Any?) = other is e0 && other.data == data
    override fun hashCode() = data.hashCode()

    companion object {
        @JvmField
        val None: e0 = ExitTransitionImpl(TransitionData())
    }
}

/** Two transitions' parts in one; [first]'s parts win. */
private fun combine(first: TransitionData, second: TransitionData) = TransitionData(
    fade = first.fade ?: second.fade, slide = first.slide ?: second.slide, hold = first.hold || second.hold,
    effectsMap = second.effectsMap + first.effectsMap,
)

class EnterTransitionImpl(override val data: TransitionData) : d0()

class ExitTransitionImpl(override val data: TransitionData) : e0()
