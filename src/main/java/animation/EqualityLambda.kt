package animation

class EqualityLambda(
    val variant: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // whether the argument equals the target
                return p1 == target
            }

            else -> {
                // ignores the index and always yields the target
                (p1 as Number).toInt()
                // The cast still throws ClassCastException when the argument is not a Number.
                return target
            }
        }
    }
}
