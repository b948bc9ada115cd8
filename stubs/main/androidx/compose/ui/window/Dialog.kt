// Stand-in for compose-ui's Dialog and DialogProperties: the dialog is a node in the tree while composed, with its dismiss handler;
// back dismisses it, as on a device.
package androidx.compose.ui.window

import androidx.compose.foundation.internal.Nodes
import androidx.compose.runtime.Composable

class DialogProperties(val usePlatformDefaultWidth: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    a.a_2.b(true, onDismissRequest, Nodes.current(), 0, 0)
    Nodes.node(Nodes.current(), "Dialog", onDismiss = onDismissRequest, content = content)
}
