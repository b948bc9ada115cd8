// Stand-in for Compose's SnapshotStateList under its R8 name (used untyped): a list whose changes schedule a recomposition.
package v0

class p_2 : AbstractMutableList<Any?>() {
    private val items = ArrayList<Any?>()

    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]
    override fun add(index: Int, element: Any?) { items.add(index, element); changed() }
    override fun removeAt(index: Int): Any? = items.removeAt(index).also { changed() }
    override fun set(index: Int, element: Any?): Any? = items.set(index, element).also { changed() }

    private fun changed() = androidx.compose.runtime.Snapshots.written()
}
