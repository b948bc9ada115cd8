// Stand-in for Compose foundation's press-tracking node (SuspendTask kind 5 collects its interactions).
package app.ui.controls

import app.ui.input.InteractionSource

interface PressNode {
    val interactionSource: InteractionSource
}
