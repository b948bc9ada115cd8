// Stand-in for androidx.compose.ui.graphics Path/PathFillType and drawscope (DrawScope, Stroke): draw blocks are never run.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect

enum class PathFillType { NonZero, EvenOdd }

class Path {
    var fillType: PathFillType = PathFillType.NonZero
    val rects = ArrayList<Rect>()
    val ovals = ArrayList<Rect>()

    fun addRect(rect: Rect) { rects.add(rect) }
    fun addOval(oval: Rect) { ovals.add(oval) }
}
