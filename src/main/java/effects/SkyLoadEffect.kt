package effects

import app.scene.SceneController
import v4.AppDependencies

/** The sky status panel's load effect (kind 4): each page starts loading with the current settings (and its ready timeout). */
class SkyLoadEffect(val runtime: SceneController, val viewModel: AppDependencies, val continuation: Any?, val kind: Int) : b6.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        runtime.reset(viewModel.settings)
        return o5.c0_2.a
    }
}
