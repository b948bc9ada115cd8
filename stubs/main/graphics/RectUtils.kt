// Stand-in for Compose's Rect-to-android conversion under the name CursorAnchorBounds uses.
package graphics

object RectUtils {
    @JvmStatic
    fun toRect(rect: geometry.Path2): android.graphics.RectF = android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom)
}
