// Stand-in for Compose foundation's bringIntoView on a focus node: nothing is laid out, so nothing scrolls.
package app.ui.layout

import app.ui.nodes.FocusNode

suspend fun bringIntoView(node: FocusNode, rect: Any?) {}
