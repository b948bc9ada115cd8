// Stand-in for Compose's layout types under R8 names (measure policy, content scale, placeables): nothing is measured or placed.
package t1

/** MeasurePolicy */
interface h0_2

/** ContentScale */
open class j_2(@JvmField val name: String) {
    override fun toString() = name
}

/** ContentScale.Companion: a = Crop */
object i_2 {
    @JvmField val a = j_2("Crop")
}

/** AlignmentLine */
open class n_2

/** Placeable: d = width, e = height, h = measured size; i0 = place with layer */
open class r0_2 {
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var h = 0L

    open fun i0(position: Long, zIndex: Float, layerBlock: Any?) {}
}

/** Placeable.PlacementScope statics */
open class q0_2 {
    companion object {
        @JvmStatic fun a(scope: q0_2, placeable: r0_2) {}
        @JvmStatic fun e(scope: q0_2, placeable: r0_2, position: Long) {}
        @JvmStatic fun d(scope: q0_2, placeable: r0_2, x: Int, y: Int) {}
    }
}
