// Stand-in for Compose's float-pair packing under the name app.drawing.DrawScope uses: pack(x, y) and a size's center.
package packing

object FloatPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = geometry.offsetOf(x, y)

    @JvmStatic
    fun center(size: Long): Long = pack(d1.f_2.d(size) / 2f, d1.f_2.b(size) / 2f)
}
