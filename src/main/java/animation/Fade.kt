/*
 * Equality and hashing depend only on animationSpec, because alpha is fixed at 0 in every
 * comparison, hash and string.
 */
package animation

import n.a0_2

class Fade(
    val animationSpec: a0_2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fade) return false
        // Comparing 0f with itself always gives 0, so this check never returns false.
        if (0f.compareTo(0f) != 0) return false
        if (animationSpec == other.animationSpec) return true
        return false
    }

    override fun hashCode(): Int {
        var result = 0f.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fade(alpha=0.0, animationSpec=$animationSpec)"
    }
}
