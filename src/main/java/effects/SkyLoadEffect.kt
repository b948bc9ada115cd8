package effects

import app.scene.SceneController
import screens.SkyViewFactory
import v4.AppDependencies

/** The sky status panel's load effect (kind 4): a new session (Reload) loads the scene's page again. */
class SkyLoadEffect(val runtime: SceneController, val viewModel: AppDependencies, val continuation: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val page = synchronized(SkyViewFactory.pages) { SkyViewFactory.pages[runtime] }
        if (page != null && page.tag != runtime.sessionId.value) {
            page.tag = runtime.sessionId.value
            page.reload()
        }
        return Unit
    }
}
