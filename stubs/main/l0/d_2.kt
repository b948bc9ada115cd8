// Stand-in for Compose runtime statics merged by R8 (Updater.set, mutableStateOf, effects, rememberUpdatedState...).
package l0

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.disposableEffect
import androidx.compose.runtime.launchedEffect
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope

object d_2 {
    /** Updater.set(composer, value, setter): applies a node setter to the node being emitted. */
    @JvmStatic
    fun R(setter: Any?, value: Any?, composer: Any?) {
        (setter as? v1.h_2)?.block?.invoke((composer as ComposerImpl).currentNode, value)
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> K(value: T, policy: SnapshotMutationPolicy<*>?): f1_2<T> =
        f1_2(value, (policy ?: structuralEqualityPolicy<T>()) as SnapshotMutationPolicy<T>)

    /** updateChangedFlags: the flags only steer skipping, which the stand-in never does. */
    @JvmStatic
    fun V(flags: Int): Int = flags

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun e(block: Any, key: Any?, composer: Any?) = launchedEffect(composer as ComposerImpl, arrayOf(key), block)

    /** LaunchedEffect(vararg keys, block) */
    @JvmStatic
    fun g(keys: Array<out Any?>, block: Any, composer: Any?) = launchedEffect(composer as ComposerImpl, keys, block)

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun c(key: Any?, effect: Any, composer: Any?) = disposableEffect(composer as ComposerImpl, arrayOf(key), effect)

    /** rememberUpdatedState(value): the remembered holder takes each pass's value without scheduling a pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> N(value: T, composer: Any?): f1_2<T> {
        val c = composer as ComposerImpl
        var holder = c.J()
        if (holder === l_2.a) {
            holder = f1_2(value, structuralEqualityPolicy())
            c.c0(holder)
        }
        return (holder as f1_2<T>).also { it.setQuietly(value) }
    }

    /** createCompositionCoroutineScope (rememberCoroutineScope) */
    @JvmStatic
    fun z(composer: Any?): CoroutineScope = (composer as ComposerImpl).scope
}
