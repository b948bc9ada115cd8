// Stand-in for compose-foundation's KeyboardOptions: the keyboard type a text field asks for.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(val keyboardType: KeyboardType? = null) {
    companion object {
        val Default = KeyboardOptions()
    }
}
