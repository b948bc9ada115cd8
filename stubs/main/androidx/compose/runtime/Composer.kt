// Stand-in for androidx.compose.runtime.Composer (the readable spelling); ComposerImpl is the one implementation.
package androidx.compose.runtime

/** An abstract class under l0.p_2, so that a Composer is also the R8 spelling (the lowered code takes p_2). */
abstract class Composer : l0.p_2() {
    abstract val skipping: Boolean
    abstract fun startReplaceGroup(key: Int)
    abstract fun endReplaceGroup()
    abstract fun endReplaceableGroup()
    abstract fun startRestartGroup(key: Int): Composer
    abstract fun endRestartGroup(): l0.o1_2?
    abstract fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        val Empty: Any = l0.l_2.a
    }
}

/** The composer of the composition running on this thread (readable composables take it from here). */
val currentComposer: Composer
    get() = ComposerImpl.current()

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE_PARAMETER)
annotation class Composable
annotation class ReadOnlyComposable
annotation class Stable
annotation class Immutable
annotation class NonRestartableComposable
