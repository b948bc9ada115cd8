// Stand-in for Compose's CompositionLocal family: values provided down the composition, else the default.
package androidx.compose.runtime

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /**
     * Runs the factory per unprovided read; Compose runs it once.
     */
    fun defaultValue(): T = defaultFactory()

    val current: T
        get() = ComposerImpl.current().consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
    /**
     * Overrides always; in Compose an outer provided value wins.
     */
    infix fun providesDefault(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T
): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) =
    ComposerImpl.current().provide(values, content)

fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) =
    ComposerImpl.current().provide(arrayOf(value), content)
