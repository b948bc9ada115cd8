// Stand-in for Compose's z-ordered layout child: its owner's placement z, then its order.
package layout

class ZOrderItem(val owner: Owner, private val order: Int) {
    class Owner(val placement: Placement)

    class Placement(val z: Float)

    fun order(): Int = order
}
