// Stand-in for androidx.compose.ui.graphics.drawscope: the DrawScope a draw block would get (the stand-in never runs them).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

open class DrawStyle

object Fill : DrawStyle()

class Stroke(val width: Float = 0f, val miter: Float = 4f) : DrawStyle()

interface DrawScope {
    val size: Size

    /** R8's name of Dp.toPx() for an Int dp */
    fun B(dp: Int): Float = dp.toFloat()

    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: DrawStyle = Fill) {}

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = Offset(size.width / 2, size.height / 2),
                   alpha: Float = 1f, style: DrawStyle = Fill) {}
}
