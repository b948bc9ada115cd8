// Stand-in for compose-foundation's OverscrollEffect under its R8 name: f() = its modifier (the empty one; nothing is drawn).
package o

open class b1_2 {
    fun f(): x0.q_2 = x0.n_2.a
}
