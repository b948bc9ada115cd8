// Stand-in for compose-animation's AnimatedContent measure policy under its R8 name (nothing is measured).
package animation

class h_2(@JvmField val scope: Any?) : t1.h0_2
