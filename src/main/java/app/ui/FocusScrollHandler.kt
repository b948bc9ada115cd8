package app.ui

import androidx.compose.ui.focus.FocusState

/** The upload name field's focus change: NavHostBuilder.onFocusChanged (select the name once, bring it into view). */
class FocusScrollHandler(
    private val scope: r6.c_2,
    private val selectedOnce: l0.y0_2,
    private val text: l0.y0_2,
    private val requester: v.c_2,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(focus: Any?): Any? {
        NavHostBuilder.onFocusChanged(
            focus as FocusState, scope, selectedOnce as androidx.compose.runtime.MutableState<Boolean>,
            text as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>, requester,
        )
        return Unit
    }
}
