// Stand-in for androidx.compose.runtime.Composer (the readable spelling); ComposerImpl is the one implementation.
package androidx.compose.runtime

interface Composer {
    val skipping: Boolean
    fun skipToGroupEnd()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): l0.o1_2?
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        val Empty: Any = l0.l_2.a
    }
}

/** The composer of the composition running on this thread (readable composables take it from here). */
val currentComposer: Composer
    get() = ComposerImpl.current()

annotation class Composable
annotation class ReadOnlyComposable
annotation class Stable
annotation class Immutable
annotation class NonRestartableComposable
