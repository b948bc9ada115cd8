// Stand-ins for Compose graphics types under the readable names app.drawing's DrawScope/UnsupportedCanvas and DragShadowDrawer
// use: Brush, ColorFilter, ImageBitmap, Offset, Paint (PaintOptions), the shared platform canvas (CanvasHolder) and the
// Canvas (Canvas2: an R8 e1.u_2 over an android Canvas). Drawing is not rebuilt: the draw calls do nothing.
package graphics

interface Brush

open class ColorFilter

class ImageBitmap(@JvmField val bitmap: android.graphics.Bitmap)

class Offset(@JvmField val packed: Long)

class PaintOptions

object CanvasHolder {
    @JvmField val instance: android.graphics.Canvas = android.graphics.Canvas()
}

open class Canvas2 : e1.u_2 {
    @JvmField var canvas: android.graphics.Canvas? = null

    fun begin() {}
    fun end() {}

    open fun drawRoundRect(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, paint: PaintOptions) {}
    open fun restore() {}
    open fun save() {}
    open fun drawPath(path: geometry.Path2, paint: PaintOptions) {}
    open fun drawLine(start: Long, end: Long, paint: PaintOptions) {}
    open fun drawArc(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, paint: PaintOptions) {}
    open fun translate(x: Float, y: Float) {}
    open fun drawBrush(brush: Brush, paint: PaintOptions) {}
    open fun drawBrushRect(brush: Brush, srcOffset: Long, srcSize: Long, dstOffset: Long, paint: PaintOptions) {}
    open fun flush() {}
    open fun enableDepth() {}
    open fun disableDepth() {}
    open fun scale(x: Float, y: Float) {}
    open fun concat(matrix: FloatArray) {}
    open fun drawCircle(value: Float, color: Long, paint: PaintOptions) {}
    open fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintOptions) {}
    open fun clipImage(image: ImageBitmap) {}
    open fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {}
    open fun drawImage(image: ImageBitmap, paint: PaintOptions) {}
}
