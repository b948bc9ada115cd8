// Stand-in for Compose's remember and effects: LaunchedEffect on the composition's scope, DisposableEffect once, SideEffect.
package androidx.compose.runtime

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    val c = currentComposer
    val v = c.rememberedValue()
    return if (v === Composer.Empty) calculation().also { c.updateRememberedValue(it) } else v as T
}

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val c = currentComposer
    var invalid = false
    for (key in keys) invalid = c.changed(key) or invalid
    val v = c.rememberedValue()
    return if (invalid || v === Composer.Empty) calculation().also { c.updateRememberedValue(it) } else v as T
}

/** A suspend block (a SuspendLambda from either spelling) run on the composition's scope while remembered. */
class LaunchedEffectImpl(private val scope: CoroutineScope, private val block: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = scope.launch { runSuspend(block, this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        suspend fun runSuspend(block: Any, receiver: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { cont ->
                (block as Function2<Any?, Any?, Any?>).invoke(if (receiver is CoroutineScope && receiver !is m6.w_2) LoweredScope(receiver) else receiver, s5.d_2.of(cont))
            }
    }
}

fun launchedEffect(composer: Composer, keys: Array<out Any?>, block: Any) {
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val v = composer.rememberedValue()
    if (invalid || v === Composer.Empty) {
        composer.updateRememberedValue(LaunchedEffectImpl((composer as ComposerImpl).scope, block))
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(currentComposer, arrayOf(key1), block)
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(currentComposer, arrayOf(key1, key2), block)
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(currentComposer, keys, block)

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = onDisposeEffect()
    }
}

fun disposableEffect(composer: Composer, keys: Array<out Any?>, effect: Any) {
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val v = composer.rememberedValue()
    if (invalid || v === Composer.Empty) composer.updateRememberedValue(l0.e0(effect))
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(currentComposer, arrayOf(key1), effect)
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(currentComposer, arrayOf(key1, key2), effect)
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(currentComposer, keys, effect)

fun SideEffect(effect: () -> Unit) = ComposerImpl.current().sideEffect(effect)

/**
 * Hands back the composition's single scope, cancelled only when the composition is disposed,
 * unlike Compose, where each call site gets its own scope that is cancelled when it leaves the
 * composition.
 */
fun rememberCoroutineScope(): CoroutineScope = ComposerImpl.current().scope

fun <T> rememberUpdatedState(newValue: T): State<T> = l0.d_2.N(newValue, currentComposer)

/**
 * Resumes after one yield with the current clock, as withFrameNanos below does too, unlike
 * Compose, which suspends until the next frame and passes that frame's time.
 */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R {
    kotlinx.coroutines.yield()
    return onFrame(android.os.SystemClock.uptimeMillis())
}

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    kotlinx.coroutines.yield()
    return onFrame(System.nanoTime())
}

/** The effect's scope under R8's CoroutineScope name, which the lowered suspend blocks cast their receiver to. */
class LoweredScope(private val scope: CoroutineScope) : m6.w_2 {
    override val coroutineContext get() = scope.coroutineContext
}
