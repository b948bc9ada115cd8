// Stand-ins for Compose's measure types under the readable names app.compose.ComposeNode uses: nothing is measured,
// a child is placed at its constraints' minimum, 0 x 0 here.
package layout

open class Placeable(@JvmField val width: Int = 0, @JvmField val height: Int = 0)

fun interface Measurable {
    fun measure(constraints: Long): Placeable
}

class MeasureResult(val width: Int, val height: Int, val alignmentLines: Map<*, *>, val placement: Any?)

interface MeasureScope {
    /** Dp.roundToPx at density 1. */
    fun toPx(dp: Float): Int = Math.round(dp)

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): MeasureResult =
        MeasureResult(width, height, alignmentLines, placement)
}
