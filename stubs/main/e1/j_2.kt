// Stand-in for Compose's AndroidPaint under its R8 name: an android.graphics.Paint (b) and the Compose-side settings.
package e1

class j_2 {
    /** blend mode */
    @JvmField var a = 3
    /** the native paint */
    @JvmField val b = android.graphics.Paint()
    /** shader */
    @JvmField var c: Any? = null
    /** colour filter */
    @JvmField var d: o_2? = null

    private var cap = 0
    private var join = 0

    fun a(): Int = cap
    fun b(): Int = join
    fun c(alpha: Float) { b.alpha = (alpha * 255 + 0.5f).toInt() }
    fun d(blendMode: Int) { a = blendMode }
    fun e(color: Long) { b.color = (color ushr 32).toInt() }
    fun f(colorFilter: o_2?) { d = colorFilter }
    fun g(filterQuality: Int) { b.isFilterBitmap = filterQuality != 0 }
    fun h(shader: Any?) { c = shader }
    fun i(strokeCap: Int) { cap = strokeCap }
    fun j(strokeJoin: Int) { join = strokeJoin }
    fun k(width: Float) { b.strokeWidth = width }
    fun l(style: Int) { b.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL }
}
