// Stand-in glue: how the foundation/material3/animation/navigation stand-ins record what they show in the Compose stand-in's node tree.
package androidx.compose.foundation.internal

import androidx.compose.runtime.ComposableLambdas
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer

/**
 * Every composable of these libraries comes down to one call: a node of a kind (Text, Button,
 * TextField...) with what a person sees (its text, value) and uses (its handlers, enabled,
 * checked, selected), whose children are the node's content slots.
 */
object Nodes {
    fun current(): l0.p_2 = currentComposer as l0.p_2

    fun node(
        composer: Any?,
        kind: String,
        modifier: Any? = null,
        text: String? = null,
        value: Any? = null,
        onClick: (() -> Unit)? = null,
        onValueChange: ((String) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        enabled: Boolean = true,
        content: (() -> Unit)? = null,
    ) {
        val node = (composer as ComposerImpl).emit(kind, modifier) { content?.invoke() }
        if (text != null) node.texts.add(text)
        if (value != null) node.value = value
        if (onClick != null) node.handlers["click"] = onClick
        if (onValueChange != null) node.handlers["valueChange"] = onValueChange
        if (onDismiss != null) node.handlers["dismiss"] = onDismiss
        node.enabled = enabled
    }

    /**
     * Runs a content slot in whichever form the caller handed it: lowered bodies take
     * (scope, composer, changed) or (composer, changed); readable ones take the scope or nothing.
     */
    fun slot(composer: Any?, block: Any?, scope: Any? = null) {
        if (block == null) return
        val inner = if (block is t0.a_2) block.block else block
        val scoped = when (inner) {
            is Function2<*, *, *> -> false
            is Function3<*, *, *, *>, is Function1<*, *> -> true
            is Function0<*> -> false
            else -> scope != null
        }
        if (scoped) ComposableLambdas.invoke(block, scope ?: Unit, composer, 0)
        else ComposableLambdas.invoke(block, composer, 0)
    }

    /** A click handler in any of the forms the code passes. */
    fun action(f: Any?): (() -> Unit)? = when (f) {
        is Function0<*> -> { { f.invoke() } }
        else -> null
    }

    /** A one-argument handler (value change, checked change). */
    @Suppress("UNCHECKED_CAST")
    fun <T> handler(f: Any?): ((T) -> Unit)? = when (f) {
        is Function1<*, *> -> { v: T -> (f as Function1<Any?, Any?>).invoke(v) }
        else -> null
    }

    /** What an icon node shows: the vector's name, and its description when it has one. */
    fun iconName(icon: Any?, contentDescription: String?): String {
        val name = (icon as? k1.e_2)?.name ?: "icon"
        return if (contentDescription != null) "$name: $contentDescription" else name
    }
}
