// Stand-in for kotlin.collections' List.firstOrNull under the name KeyComparator calls: the stdlib does the work.
package collections

object ListAccess {
    @JvmStatic
    fun <T> firstElement(list: List<T>): T? = list.firstOrNull()
}
