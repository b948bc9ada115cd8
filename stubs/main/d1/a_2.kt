// Stand-in for Compose's CornerRadius statics under their R8 name: b = x, c = y of a packed radius.
package d1

object a_2 {
    @JvmStatic fun b(packed: Long): Float = c_2.e(packed)
    @JvmStatic fun c(packed: Long): Float = c_2.f(packed)
}
