// Stand-ins for Compose's DrawStyle, a paint-backed style (DrawFilter) and the default style, under the names
// app.drawing.DrawScope uses; DrawStyle is the R8 one (g1.e_2).
package app.drawing

open class DrawStyle : g1.e_2()

class DrawFilter : DrawStyle()

object DefaultDrawValues {
    @JvmField val DEFAULT_STYLE: DrawStyle = DrawStyle()
}
