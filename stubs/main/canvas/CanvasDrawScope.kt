// Stand-in for Compose's CanvasDrawScope under the readable name app.drawing.DrawScope's default helpers take: its draw
// parameters and the rect/oval draws they hand on to. Drawing is not rebuilt: nothing is drawn.
package canvas

open class CanvasDrawScope {
    @JvmField val drawParams = app.drawing.DrawParams(g1.c_2.a, q2.k_2.Ltr, g1.f_2(), 0L)

    open fun drawRect(brush: graphics.Offset, topLeft: Long, size: Long, color: Long, alpha: Float, style: app.drawing.DrawStyle) {}

    open fun drawOval(brush: graphics.Offset, topLeft: Long, size: Long, alpha: Float, style: app.drawing.DrawStyle) {}
}
