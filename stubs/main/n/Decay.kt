// Stand-in for compose-animation-core's decay pieces under R8 names: AnimationState (l_2), AnimationVector1D (m_2), DecayAnimation (v_2), the fling's frame callback (a_2). Nothing is timed: a decay ends as it starts.
package n

/** AnimationState(typeConverter, value, velocityVector, lastFrameTime, finishedTime, isRunning): d = converter, e = value, f = velocity. */
class l_2(@JvmField val d: Converter, initial: Float, @JvmField var f: m_2, lastFrameTime: Long, finishedTime: Long, running: Boolean) {
    @JvmField val e = l0.f1_2<Any?>(initial)
}

/** AnimationVector1D: a = the value. */
class m_2(@JvmField var a: Float)

/** DecayAnimation(decaySpec, converter, initialValue, initialVelocityVector). */
class v_2(@JvmField val decay: Any?, @JvmField val converter: Converter, @JvmField val initial: Any?, @JvmField val velocity: m_2)

/** The fling's per-frame callback (lastValue, scrollScope, velocityLeft, behavior, kind); no frames arrive. */
class a_2(@JvmField val lastValue: Any?, @JvmField val scope: Any?, @JvmField val velocityLeft: Any?, @JvmField val behavior: Any?, @JvmField val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = Unit
}
