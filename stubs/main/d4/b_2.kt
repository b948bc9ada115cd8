// Stand-in for Compose's vector PathBuilder under its R8 name (R8 and readable method names): records the path commands.
package d4

class b_2(kind: Int = 1) {
    /** the recorded commands */
    @JvmField
    val d = ArrayList<String>()

    private fun add(cmd: String, vararg v: Float): b_2 { d.add(cmd + v.joinToString(",")); return this }

    fun l(x: Float, y: Float) = add("M", x, y)
    fun j(x: Float, y: Float) = add("L", x, y)
    fun k(dx: Float, dy: Float) = add("l", dx, dy)
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun m(x1: Float, y1: Float, x2: Float, y2: Float) = add("S", x1, y1, x2, y2)
    fun n(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("s", dx1, dy1, dx2, dy2)
    fun i(x: Float) = add("H", x)
    fun h(dx: Float) = add("h", dx)
    fun q(y: Float) = add("V", y)
    fun r(dy: Float) = add("v", dy)
    fun e() = add("Z")

    fun moveTo(x: Float, y: Float) = l(x, y)
    fun moveToRelative(dx: Float, dy: Float) = add("m", dx, dy)
    fun lineTo(x: Float, y: Float) = j(x, y)
    fun lineToRelative(dx: Float, dy: Float) = k(dx, dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = f(x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = g(dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = m(x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = n(dx1, dy1, dx2, dy2)
    fun horizontalLineTo(x: Float) = i(x)
    fun horizontalLineToRelative(dx: Float) = h(dx)
    fun verticalLineTo(y: Float) = q(y)
    fun verticalLineToRelative(dy: Float) = r(dy)
    fun close() = e()
    /**
     * The large and sweep flags are dropped from the recorded command, so arcs that differ only in
     * them record the same string, unlike Compose's PathBuilder, which keeps both flags in its arc
     * node.
     */
    fun arcTo(hr: Float, vr: Float, rot: Float, large: Boolean, sweep: Boolean, x: Float, y: Float) = add("A", hr, vr, rot, x, y)
    fun arcToRelative(hr: Float, vr: Float, rot: Float, large: Boolean, sweep: Boolean, dx: Float, dy: Float) = add("a", hr, vr, rot, dx, dy)
}
