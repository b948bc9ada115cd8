// Stand-in for Compose's DrawScope statics under an R8 name in an app package: K = drawRect$default (nothing is drawn).
package app.drawing

object d_2 {
    @JvmStatic
    fun K(scope: Any?, brush: e1.s_2?, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {}
}
