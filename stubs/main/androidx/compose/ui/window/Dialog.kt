// Stand-in for compose-ui's Dialog and DialogProperties: the dialog is a node in the tree while composed, with its dismiss handler.
package androidx.compose.ui.window

import androidx.compose.foundation.internal.Nodes
import androidx.compose.runtime.Composable

class DialogProperties(val usePlatformDefaultWidth: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    Nodes.node(Nodes.current(), "Dialog", onDismiss = onDismissRequest, content = content)
}
