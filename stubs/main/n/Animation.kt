// Stand-in for compose-animation-core under R8 names: animation specs (n.z0_2, n.a0_2, n.u1_2, n.d0), easing (n.y_2, n.z_2), AnimationSpecKt (n.e_2), converters (n.w1_2), thresholds (n.d2_2). Animations are not timed here: every animation shows its target at once.
package n

/** AnimationSpec. */
interface z0_2

/** FiniteAnimationSpec. */
interface a0_2 : z0_2

/** Easing. */
fun interface y_2 {
    fun a(fraction: Float): Float
}

/** EasingKt: a = FastOutSlowInEasing. */
object z_2 {
    @JvmField val a = y_2 { it }
}

/** TweenSpec(duration, delay, easing). */
class u1_2(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: y_2) : a0_2 {
    override fun equals(other: Any?) = other is u1_2 && other.duration == duration && other.delay == delay && other.easing == easing
    override fun hashCode() = (duration * 31 + delay) * 31 + easing.hashCode()
}

/** SpringSpec(dampingRatio, stiffness, visibilityThreshold). */
class SpringSpec(@JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?) : a0_2 {
    override fun equals(other: Any?) = other is SpringSpec && other.stiffness == stiffness && other.visibilityThreshold == visibilityThreshold
    override fun hashCode() = stiffness.hashCode() * 31 + visibilityThreshold.hashCode()
}

/** FloatTweenSpec(duration, delay, easing). */
class d0(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: y_2?)

/** AnimationSpecKt: m = tween, l = spring. */
object e_2 {
    @JvmStatic
    fun m(duration: Int, delay: Int, easing: y_2?, default: Int): u1_2 =
        u1_2(if (default and 1 != 0) 300 else duration, if (default and 2 != 0) 0 else delay, if (default and 4 != 0 || easing == null) z_2.a else easing)

    @JvmStatic
    fun l(stiffness: Float, visibilityThreshold: Any?, default: Int): SpringSpec =
        SpringSpec(if (default and 1 != 0) 1500f else stiffness, if (default and 2 != 0) null else visibilityThreshold)

    /** animateDecay(state, animation, lastFrameTime, block): not timed here, so it ends at once. */
    @JvmStatic
    suspend fun c(state: l_2, animation: v_2, lastFrameTime: Long, block: Any?): Any? = Unit
}

/** TwoWayConverter: a = Float, h = IntSize. */
class Converter(@JvmField val name: String) {
    /** convertFromVector */
    @JvmField val b: (Any?) -> Any? = { (it as? m_2)?.a ?: it }
}

object w1_2 {
    @JvmField val a = Converter("Float")
    @JvmField val h = Converter("IntSize")
}

/** VisibilityThresholds: a = the IntSize threshold (1 x 1, packed). */
object d2_2 {
    @JvmField val a: Long = (1L shl 32) or 1L
}
