// Stand-ins for Compose's Density and LayoutDirection under the readable names app.drawing.DrawScope uses.
package unit

interface Density

enum class LayoutDirection { Ltr, Rtl }
