// Stand-in for compose-foundation lazy lists under their readable names (LazyColumn, LazyListScope, items, LazyItemScope): every item is composed (the host has no viewport), each in a group keyed by its key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.internal.Nodes
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** LazyItemScope; t.c_2 is the one implementation. */
interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    crossinline itemContent: LazyItemScope.(T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

private class ListScope : LazyListScope {
    val entries = ArrayList<Pair<Any?, LazyItemScope.() -> Unit>>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        entries.add(key to content)
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries.add((key?.invoke(i) ?: i) to { itemContent(i) })
    }
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: Any? = null,
    verticalArrangement: Any? = null,
    content: LazyListScope.() -> Unit,
) {
    val composer = currentComposer as l0.p_2
    val scope = ListScope().apply(content)
    Nodes.node(composer, "LazyColumn", modifier) {
        for ((key, itemContent) in scope.entries) {
            composer.O(-1, 0, key, null)
            t.c_2.instance.itemContent()
            composer.q(false)
        }
    }
}
