// Stand-in for Compose's geometry Rect under the name the text-input and drawing files use (Path2).
package geometry

class Path2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun isEmpty(): Boolean = left >= right || top >= bottom
}
