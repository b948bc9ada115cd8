package app.ui2

import kotlin.jvm.internal.Lambda

class IndexedListLambda(
    val mode: Int,
    val list: List<*>,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Modes 0 and 1 index straight into the list, so an index outside 0 until size throws.
     */
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val index = (o as Number).toInt()
                this.list[index]
            }

            1 -> {
                val index = (o as Number).toInt()
                this.list[index]
            }

            else -> {
                // Forwards the value to every callback in the list
                val list = this.list
                val size = list.size
                // Callbacks run in list order. A non-Function1 element throws only after the earlier
                // ones have already run.
                for (i in 0 until size) {
                    (list[i] as (Any?) -> Any?).invoke(o)
                }
                return Unit
            }
        }
        return null
    }
}
