// Stand-ins for Compose text types under the readable names app.coroutines' text-input files and ComposeNode use: the reason an input
// ends, and a text layout's line metrics, handed on to an android.text.Layout.
package text

enum class TextInputReason { CANCEL }

class LineLayout(@JvmField val layout: android.text.Layout) {
    fun getLineForVerticalPosition(y: Float): Int = layout.getLineForVertical(y.toInt())
    fun getLineTop(line: Int): Float = layout.getLineTop(line).toFloat()
    fun getLineBottom(line: Int): Float = layout.getLineBottom(line).toFloat()
}

class TextLayoutResult(@JvmField val lineLayout: LineLayout) {
    fun getLineLeft(line: Int): Float = lineLayout.layout.getLineLeft(line)
    fun getLineRight(line: Int): Float = lineLayout.layout.getLineRight(line)
}

/** The placement ComposeNode returns: the child, placed inside the handwriting padding. */
class HandwritingPlacement(@JvmField val placeable: layout.Placeable, @JvmField val x: Int, @JvmField val y: Int, @JvmField val flags: Int)
