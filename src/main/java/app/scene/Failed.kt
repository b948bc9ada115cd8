/*
 * Scene state wrapping the status that explains a failed load.
 */
package app.scene

import app.ui.support.StatusBase

data class Failed(val error: StatusBase) : SceneState()
