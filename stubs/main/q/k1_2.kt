// Stand-in for a Compose foundation gesture node under its R8 name (q.k1_2), the owner app.core.DragContinuation keeps and
// DispatchLambda kind 2 maps a position through (a(owner, h, position, g)); gestures are not rebuilt, so unchanged.
package q

open class k1_2 {
    @JvmField var h: Any? = null
    @JvmField var g: Any? = null

    companion object {
        @JvmStatic
        fun a(owner: k1_2, h: Any?, position: Long, g: Any?): Long = position
    }
}
