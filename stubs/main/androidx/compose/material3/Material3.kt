// Stand-in for compose-material3 under its readable names: Text, TextButton, OutlinedTextField, ListItem, HorizontalDivider, CircularProgressIndicator, MaterialTheme; each records itself in the node tree like its R8-named twin in i0.
package androidx.compose.material3

import androidx.compose.foundation.internal.Nodes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: e2.j0_2? = null,
) {
    // Only the string is recorded; color, weight, alignment and style are dropped, whereas the
    // library draws the text with them.
    Nodes.node(currentComposer, "Text", modifier, text = text)
}

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    Nodes.node(currentComposer, "TextButton", modifier, onClick = onClick, enabled = enabled) { RowScopeInstance.content() }
}

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) {
    // keyboardOptions and singleLine are ignored, whereas the library applies them to the field.
    Nodes.node(currentComposer, "TextField", modifier, text = value, onValueChange = onValueChange, enabled = enabled) {
        label?.invoke()
        placeholder?.invoke()
    }
}

fun ListItem(
    headlineContent: () -> Unit,
    modifier: Modifier = Modifier,
    supportingContent: (() -> Unit)? = null,
    trailingContent: (() -> Unit)? = null,
    colors: Any? = null,
) {
    Nodes.node(currentComposer, "ListItem", modifier) {
        headlineContent()
        supportingContent?.invoke()
        trailingContent?.invoke()
    }
}

fun HorizontalDivider(modifier: Modifier = Modifier, color: Color? = null) {
    Nodes.node(currentComposer, "HorizontalDivider", modifier)
}

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color? = null, strokeWidth: Dp? = null) {
    // Nothing is drawn or animated, unlike the library's spinning indicator.
    Nodes.node(currentComposer, "CircularProgressIndicator", modifier)
}

/** The theme values of the current composition (the R8-named locals i0.a1_2.a, i0.z7.a). */
object MaterialTheme {
    val colorScheme: i0.y0_2
        get() = currentComposer.consume(i0.a1_2.a) as i0.y0_2

    val typography: i0.y7
        get() = currentComposer.consume(i0.z7.a) as i0.y7
}

/** ListItem with its slots as composable lambdas (rememberComposableLambda). */
fun ListItem(headlineContent: t0.a_2, modifier: Modifier = Modifier, trailingContent: t0.a_2? = null, colors: Any? = null) {
    Nodes.node(currentComposer, "ListItem", modifier) {
        Nodes.slot(currentComposer, headlineContent)
        Nodes.slot(currentComposer, trailingContent)
    }
}
