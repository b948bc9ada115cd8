// Stand-in for androidx.compose.ui.text values (TextRange, TextFieldValue, KeyboardType, TextAlign, FontWeight): plain values.
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    companion object {
        val Zero = TextRange(0, 0)
    }
}
