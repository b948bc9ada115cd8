// Stand-in for Compose unit values under the readable names the app's library copies use (density, direction, packed offsets/sizes).
package app.units

typealias DensityScale = q2.b_2

typealias Direction = q2.k_2

object OffsetUnits {
    @JvmStatic fun x(packed: Long): Float = d1.c_2.e(packed)
    @JvmStatic fun y(packed: Long): Float = d1.c_2.f(packed)
}

object SizeUnits {
    @JvmStatic fun width(packed: Long): Float = d1.f_2.d(packed)
    @JvmStatic fun height(packed: Long): Float = d1.f_2.b(packed)
}
