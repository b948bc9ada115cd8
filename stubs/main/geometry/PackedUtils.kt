// Stand-ins for Compose's packed Offset/Size accessors under the readable names app.drawing.DrawScope and DragShadowDrawer
// use: they hand on to the R8 ones (d1.c_2, d1.f_2).
package geometry

object OffsetUtils {
    @JvmStatic fun x(packed: Long): Float = d1.c_2.e(packed)
    @JvmStatic fun y(packed: Long): Float = d1.c_2.f(packed)
}

object SizeUtils {
    @JvmStatic fun width(packed: Long): Float = d1.f_2.d(packed)
    @JvmStatic fun height(packed: Long): Float = d1.f_2.b(packed)
}

object PackedSize {
    @JvmStatic fun width(packed: Long): Float = d1.f_2.d(packed)
    @JvmStatic fun height(packed: Long): Float = d1.f_2.b(packed)
}
