/*
 * Holds the mutable density, layout direction, canvas and packed size read by a draw scope.
 */
package app.drawing

/**
 * 绘制参数：密度、布局方向、画布与尺寸。
 */
data class DrawParams(
    var density: q2.b_2,
    var layoutDirection: q2.k_2,
    var canvas: e1.u_2,
    var size: Long
) {
    /**
     * Size is formatted via d1.f_2.f.
     */
    override fun toString(): String =
        "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection +
            ", canvas=" + canvas + ", size=" + d1.f_2.f(size) + ")"
}
