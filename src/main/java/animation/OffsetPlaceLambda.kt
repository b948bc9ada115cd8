/*
 * Places one placeable at the position layout.contentAlignment gives for its packed d-by-e size
 * against offset, using k_2.Ltr.
 */
package animation

import app.common.packIntSize
import q2.k_2
import t1.q0_2
import t1.r0_2

class OffsetPlaceLambda(
    val layout: RequestOptions,
    val placeable: r0_2,
    val offset: Long,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as q0_2
        val alignment = layout.contentAlignment

        val placeableSize = packIntSize(placeable.d, placeable.e)
        // offset fills the argument slot where PlaceLambda passes a container size.
        val offsetValue = alignment.a(placeableSize, offset, k_2.Ltr)
        q0_2.e(receiver, placeable, offsetValue)
        return Unit
    }
}
