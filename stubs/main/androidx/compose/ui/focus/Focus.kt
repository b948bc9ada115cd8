// Stand-in for androidx.compose.ui.focus.FocusState.
package androidx.compose.ui.focus

interface FocusState {
    val isFocused: Boolean
    /**
     * Defaults to isFocused, ignoring focused children, unlike Compose.
     */
    val hasFocus: Boolean get() = isFocused
}
