// Stand-in for Compose's graphics Canvas, Path, ImageBitmap, ColorFilter, Paint, Shadow under R8 names: draw calls do nothing.
package e1

/** Canvas */
interface u_2 {
    fun l(path: n0_2, paint: j_2) {}
    fun t(left: Float, top: Float, right: Float, bottom: Float, paint: j_2) {}
    fun d(image: h_2, srcOffset: Long, srcSize: Long, dstOffset: Long, paint: j_2) {}
    fun q(radius: Float, center: Long, paint: j_2) {}
    fun o(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: j_2) {}
    fun m(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: j_2) {}
    fun a(image: h_2, paint: j_2) {}
    fun h(start: Long, end: Long, paint: j_2) {}
}

/** Path */
open class n0_2

/** ImageBitmap over an android Bitmap */
class h_2(@JvmField val a: android.graphics.Bitmap)

/** ColorFilter */
open class o_2

/** Shadow.Companion: d = Shadow.None */
object s0_2 {
    @JvmField val d: Any = object {
        override fun toString() = "Shadow.None"
    }
}

/** a boxed Offset */
class i0_2(@JvmField val a: Long)
