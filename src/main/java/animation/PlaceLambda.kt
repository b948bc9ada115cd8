/*
 * Places each non-null placeable at the offset contentAlignment gives for its size inside a
 * width-by-height container. Null entries are skipped.
 */
package animation

import app.common.packIntSize
import q2.k_2
import t1.q0_2
import t1.r0_2

class PlaceLambda(
    val placeables: Array<r0_2?>,
    val alignment: DrawFilter,
    val width: Int,
    val height: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as q0_2
        for (place in placeables) {
            place?.let { r0 ->
                val placeableSize = packIntSize(r0.d, r0.e)
                val containerSize = packIntSize(width, height)
                val offset = alignment.transitionScope.contentAlignment.a(placeableSize, containerSize, k_2.Ltr)
                // The high 32 bits become the first coordinate and the low 32 bits the second, so
                // a packed (5, 7) places at 5, 7.
                q0_2.d(receiver, r0, (offset shr 32).toInt(), (offset and 0xFFFFFFFFL).toInt())
            }
        }
        return Unit
    }
}
