// Stand-ins for Compose's focus state and layout modifier node under the readable names app.compose.ComposeNode uses.
package focus

interface FocusState {
    fun isFocused(): Boolean
}

interface LayoutModifier {
    fun measure(scope: layout.MeasureScope, child: layout.Measurable, constraints: Long): layout.MeasureResult
}
