// Stand-in for compose-animation's AnimatedContentTransitionScope under its R8 name (animation.m_2): a() = initial state, c() = target state.
package animation

open class m_2(private val initial: Any?, private val target: Any?) {
    fun a(): Any? = initial

    fun c(): Any? = target
}
