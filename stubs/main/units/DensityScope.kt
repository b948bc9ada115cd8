// Stand-in for the density DragShadowDrawer draws with (a Compose Density, the R8 q2.b_2): density and roundToPx.
package units

open class DensityScope(density: Float = 1f, fontScale: Float = 1f) : q2.b_2(density, fontScale) {
    fun getDensity(): Float = density

    fun roundToPx(dp: Float): Int = Math.round(dp * density)
}
