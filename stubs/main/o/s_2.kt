// Stand-in for compose-foundation's clip-scrollable-container modifiers under their R8 name: b = horizontal, c = vertical.
package o

object s_2 {
    @JvmField val b: x0.q_2 = x0.n_2.a
    @JvmField val c: x0.q_2 = x0.n_2.a
}
