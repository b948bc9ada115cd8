package scene

import app.scene.SceneController

/** What the bridge's envelope handler (`SwitchCallback` kind 4) reaches the scene through. */
interface SceneBridge {
    val controller: SceneController
}
