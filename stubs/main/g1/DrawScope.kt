// Stand-in for Compose's drawscope under R8 names: DrawScope (d_2, whose draw members the app's CanvasDrawScope implements), DrawStyle/Fill/Stroke, EmptyCanvas, defaults.
package g1

/** DrawScope: F = drawContext, b = density, q = fontScale, d = size; the rest are its draw calls. */
abstract class d_2 {
    abstract val layoutDirection: q2.k_2
    abstract fun F(): app.util.SkyHelper
    abstract fun b(): Float
    abstract fun q(): Float
    open fun d(): Long = 0L
    abstract fun I(path: e1.n0_2, brush: e1.s_2, alpha: Float, style: e_2, blendMode: Int)
    abstract fun T(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int)
    abstract fun Y(path: e1.n0_2, color: Long)
    abstract fun f0(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int)
    abstract fun k(image: e1.h_2, srcOffset: Long, srcSize: Long, dstOffset: Long, alpha: Float, colorFilter: e1.o_2?, filterQuality: Int)
    abstract fun p(color: Long, radius: Float, center: Long, style: e_2)
    abstract fun w(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: e_2)
    abstract fun x(color: Long, topLeft: Long, size: Long, cornerRadius: Long)
}

/** DrawStyle; as a Stroke: a = width, b = miter, c = cap, d = join */
open class e_2(@JvmField val a: Float = 0f, @JvmField val b: Float = 4f, @JvmField val c: Int = 0, @JvmField val d: Int = 0)

/** Stroke */
class h_2(width: Float = 0f, miter: Float = 4f, cap: Int = 0, join: Int = 0) : e_2(width, miter, cap, join)

/** Fill */
object g_2 {
    @JvmField val a = e_2()
}

/** the defaults: a = DefaultDensity */
object c_2 {
    @JvmField val a = q2.b_2(1f, 1f)
}

/** EmptyCanvas: a canvas that draws nothing */
class f_2 : e1.u_2
