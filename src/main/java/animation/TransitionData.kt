/*
 * Holds the fade, slide, hold and effectsMap parts of a transition. scale is accepted by the
 * constructor but not stored.
 */
package animation

class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    scale: a.a_2? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any?, Any?> = emptyMap(),
) {
    /**
     * Two instances that differ only in the scale argument compare equal, because scale is never
     * kept.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionData) return false
        if (fade != other.fade) return false
        if (slide != other.slide) return false
        if (hold != other.hold) return false
        if (effectsMap != other.effectsMap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = 31 * result + (slide?.hashCode() ?: 0)
        // changeSize and scale are always null
        result = 31 * result + 0
        // The two zero mixes keep hold and effectsMap at the same positions in the multiply-by-31
        // chain as their order in toString.
        result = 31 * result + 0
        result = 31 * result + hold.hashCode()
        result = 31 * result + effectsMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransitionData(fade=" + fade + ", slide=" + slide + ", changeSize=" + null + ", scale=" + null + ", hold=" + hold + ", effectsMap=" + effectsMap + ")"
    }
}
