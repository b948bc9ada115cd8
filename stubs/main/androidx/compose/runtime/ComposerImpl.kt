// Stand-in for Compose's ComposerImpl/Recomposer: runs every body, keeps remembered values per group path, builds a node tree.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Called when a remembered value enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/**
 * One composition: its content, its remembered slots (by group path), its node tree, its scope.
 * [compose] runs the content from the top; a state write schedules [Recomposer.recomposeAll].
 */
class Composition(val context: Context?, var content: Any?) {
    val slots = HashMap<String, ArrayList<Any?>>()
    var root = LayoutNode("Root")
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var disposed = false

    /**
     * Each pass runs every group body again from the top into a fresh node tree, unlike Compose,
     * which reruns only invalidated restart groups and skips the unchanged ones.
     */
    fun compose() {
        if (disposed) return
        val composer = ComposerImpl(this)
        val newRoot = LayoutNode("Root")
        composer.run(newRoot) { ComposableLambdas.call(content, composer, null, 2) }
        root = newRoot
    }

    fun dispose() {
        disposed = true
        Recomposer.compositions.remove(this)
        for (list in slots.values) for (v in list) (v as? RememberObserver)?.onForgotten()
        slots.clear()
        scope.cancel()
    }
}

/** Schedules one recomposition of every live composition on the main looper after a state write. */
object Recomposer {
    val compositions = LinkedHashSet<Composition>()
    private var scheduled = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun invalidate() {
        synchronized(this) {
            if (scheduled || compositions.isEmpty()) return
            scheduled = true
        }
        // Each post recomposes every live composition whole, unlike Compose's Recomposer, which
        // waits for the next frame and recomposes only the invalidated scopes.
        handler.post {
            synchronized(this) { scheduled = false }
            for (c in compositions.toList()) c.compose()
        }
    }
}

class ComposerImpl(val composition: Composition) : Composer() {
    private class Group(val path: String) {
        val childCounts = HashMap<String, Int>()
        var cursor = 0
        var lastRead = false
        var node = false
    }

    private val groups = ArrayList<Group>()
    private val nodes = ArrayList<LayoutNode>()
    private val visited = HashSet<String>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private var locals: Map<CompositionLocal<*>, Any?> = emptyMap()
    val context: Context? get() = composition.context
    val scope: CoroutineScope get() = composition.scope

    fun run(root: LayoutNode, content: () -> Unit) {
        groups.add(Group("")); visited.add("")
        nodes.add(root)
        val previous = CURRENT.get()
        CURRENT.set(this)
        try {
            content()
        } finally {
            CURRENT.set(previous)
        }
        val gone = composition.slots.keys.filter { it !in visited }
        for (path in gone) {
            for (v in composition.slots.remove(path)!!) if (v is RememberObserver) forgotten.add(v)
        }
        forgotten.forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
        sideEffects.forEach { it() }
    }

    /** SideEffect: runs after this pass. */
    fun sideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    // ---- groups ----
    private fun start(id: String, node: Boolean = false) {
        val parent = groups.last()
        val n = parent.childCounts[id] ?: 0
        parent.childCounts[id] = n + 1
        val g = Group(parent.path + "/" + id + "#" + n)
        g.node = node
        groups.add(g)
        visited.add(g.path)
        P = g.path.hashCode()
    }

    private fun end() {
        if (groups.size > 1) groups.removeAt(groups.size - 1)
        P = groups.last().path.hashCode()
    }

    override fun S(key: Int) = start(key.toString())
    override fun T(key: Int) = start(key.toString())
    override fun U(key: Int): Composer { start(key.toString()); return this }
    override fun O(key: Int, kind: Int, objectKey: Any?, data: Any?) = start("$key@${objectKey?.hashCode()}")
    override fun q(isNode: Boolean) {
        if (isNode) endNodeGroup() else end()
    }
    override fun t() = end()
    override fun s() = endNodeGroup()
    override fun u(): l0.o1_2 { end(); return l0.o1_2() }
    override fun A() = false
    override fun N() {}

    /**
     * Never skipping, unlike Compose, which skips a group whose inputs are unchanged, so every
     * remembered value and effect key is checked again on each pass.
     */
    override val skipping: Boolean get() = false
    override fun isSkipping() = false
    override fun skipToGroupEnd() {}
    override fun startReplaceGroup(key: Int) = S(key)
    override fun endReplaceGroup() = end()
    override fun startReplaceableGroup(key: Int) = S(key)
    override fun endReplaceableGroup() = end()
    override fun endReplaceableGroup(isNode: Boolean) = q(isNode)
    override fun startRestartGroup(key: Int): Composer = U(key)
    override fun endRestartGroup(): l0.o1_2? = u()

    // ---- nodes ----
    /** startReusableNode: a node group whose node is a new child of the current node. */
    override fun W() {
        start("node", node = true)
        val node = LayoutNode("Layout")
        nodes.last().children.add(node)
        nodes.add(node)
    }
    override fun m(factory: Any?) {}
    override fun f0() {}

    private fun endNodeGroup() {
        if (nodes.size > 1) nodes.removeAt(nodes.size - 1)
        end()
    }

    /** The node being emitted (the one whose setters Updater.set applies to). */
    val currentNode: LayoutNode get() = nodes.last()

    /** Emits a node of [kind] as a child of the current one and runs [content] inside it. */
    fun emit(kind: String, modifier: Any? = null, content: () -> Unit = {}): LayoutNode {
        W()
        val node = currentNode
        node.kind = kind
        node.modifier = modifier
        try {
            content()
        } finally {
            s()
        }
        return node
    }

    // ---- slots ----
    private fun slotList(): ArrayList<Any?> = composition.slots.getOrPut(groups.last().path) { ArrayList() }

    override fun J(): Any? {
        val g = groups.last()
        val list = slotList()
        val v = if (g.cursor < list.size) list[g.cursor] else l0.l_2.a
        g.cursor++
        g.lastRead = true
        return v
    }

    override fun c0(value: Any?) {
        val g = groups.last()
        val list = slotList()
        val index = if (g.lastRead && g.cursor > 0) g.cursor - 1 else g.cursor++
        while (list.size <= index) list.add(l0.l_2.a)
        val old = list[index]
        list[index] = value
        g.lastRead = false
        if (old !== value) {
            if (old is RememberObserver) forgotten.add(old)
            if (value is RememberObserver) remembered.add(value)
        }
    }

    override fun rememberedValue() = J()
    override fun updateRememberedValue(value: Any?) = c0(value)

    /** changed(): compares with the value stored at this slot on the previous pass, as Compose does. */
    private fun changedSlot(value: Any?, same: (Any?, Any?) -> Boolean): Boolean {
        val old = J()
        if (old !== l0.l_2.a && same(old, value)) return false
        c0(value)
        return true
    }

    override fun g(value: Any?) = changedSlot(value) { a, b -> a == b }
    override fun i(value: Any?) = changedSlot(value) { a, b -> a === b }
    override fun h(value: Boolean) = g(value)
    override fun e(value: Int) = g(value)
    override fun d(value: Float) = g(value)
    override fun changed(value: Any?) = g(value)
    override fun changedInstance(value: Any?) = i(value)

    // ---- composition locals ----
    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T =
        if (locals.containsKey(key)) locals[key] as T else key.defaultValue()

    override fun consume(local: Any?): Any? = consume(local as CompositionLocal<Any?>)
    override fun l(local: CompositionLocal<*>?): Any? = consume(local as CompositionLocal<Any?>)
    override fun n(): l0.j1_2 = l0.j1_2(locals)

    /** Runs [content] with [values] provided to it. */
    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        val saved = locals
        locals = HashMap(locals).also { map -> values.forEach { map[it.local] = it.value } }
        try {
            content()
        } finally {
            locals = saved
        }
    }

    companion object {
        private val CURRENT = ThreadLocal<ComposerImpl?>()

        fun current(): ComposerImpl =
            CURRENT.get() ?: throw IllegalStateException("Composable called outside a composition")

        fun currentOrNull(): ComposerImpl? = CURRENT.get()
    }
}
