// Stand-in for Compose's Size statics under their R8 name: d = width, b = height of a packed size, f = toString.
package d1

object f_2 {
    @JvmStatic fun d(packed: Long): Float = c_2.e(packed)
    @JvmStatic fun b(packed: Long): Float = c_2.f(packed)
    @JvmStatic fun f(packed: Long): String = "Size(${d(packed)}, ${b(packed)})"
}
