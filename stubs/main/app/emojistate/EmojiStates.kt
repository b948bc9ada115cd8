// Stand-ins for emoji2's "font loaded" states as ResourceHolder's fontLoadedState builds them.
package app.emojistate

/** A state that never changes. */
class FixedState(override val value: Any?) : l0.k2_2

/** Sets [state] to true once the emoji font has loaded. */
class InitCallback(val state: l0.f1_2<Any?>, val owner: Any) {
    fun onInitialized() {
        state.value = true
    }

    fun onFailed(error: Throwable?) {}
}
