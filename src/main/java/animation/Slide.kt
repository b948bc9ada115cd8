/*
 * A value holder whose equality, hash and string all use both slideOffset and animationSpec.
 */
package animation

import n.a0_2

class Slide(
    val slideOffset: (Any?) -> Any?,
    val animationSpec: a0_2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Slide) return false
        // slideOffset is a function, so two Slides match only when its equals accepts the other.
        // For EqualityLambda, which overrides no equals, that means the same instance.
        if (slideOffset == other.slideOffset && animationSpec == other.animationSpec) return true
        return false
    }

    override fun hashCode(): Int {
        var result = slideOffset.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")"
    }
}
