// Stand-in for compose-foundation's Modifier.scrollable under its R8 name: c(...) keeps the modifier (no gestures here).
package androidx.compose.foundation.gestures

object a_2 {
    @JvmStatic
    fun c(modifier: x0.q_2, state: Any?, orientation: Any?, overscroll: Any?, enabled: Boolean, reverse: Boolean, fling: Any?, interaction: Any?): x0.q_2 = modifier
}
