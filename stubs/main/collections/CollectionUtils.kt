// Stand-ins for kotlin.collections' listOf/setOf under the names HandwritingGestureSupport uses: the stdlib does the work.
package collections

object ArrayUtils {
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = listOf(*items)
}

object ListUtils {
    @JvmStatic
    fun <T> asSet(vararg items: T): Set<T> = setOf(*items)
}
