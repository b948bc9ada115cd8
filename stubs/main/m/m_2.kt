// Stand-in for compose-animation's AnimatedContentTransitionScope under its R8 name: a = the transition, b = the content alignment.
package m

class m_2(@JvmField val a: n.o1_2, @JvmField var b: x0.d_2)
