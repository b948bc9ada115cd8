// Stand-in for compose-animation-core's Transition.createDeferredAnimation under its R8 name: a(...) = the transition's target.
package n

object s1 {
    @JvmStatic
    fun a(transition: o1_2, converter: Any?, label: String?, composer: Any?, changed: Int, default: Int): Any? = transition.d.value
}
