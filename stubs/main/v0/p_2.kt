// Stand-in for Compose's SnapshotStateList under its R8 name: a list whose changes schedule a recomposition.
package v0

class p_2<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()

    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun add(index: Int, element: T) { items.add(index, element); changed() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }
    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }

    private fun changed() = androidx.compose.runtime.Snapshots.written()
}
