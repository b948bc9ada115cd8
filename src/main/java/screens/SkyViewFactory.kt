package screens

import android.content.Context
import android.webkit.WebView
import app.scene.SceneController
import app.webview.WebViewConfigurator
import java.util.WeakHashMap
import v4.AppDependencies

/**
 * The sky status panel's view factory (kind 4): the scene's page WebView, kept in [viewHolder]. One page per scene:
 * coming back home shows it again with its state and command queue; a new one is set up by WebViewConfigurator and
 * starts loading with the settings. Its tag is the session it loaded.
 */
class SkyViewFactory(val runtime: SceneController, val viewModel: AppDependencies, val viewHolder: l0.y0_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        val view = synchronized(pages) {
            pages[runtime]?.takeIf { it.context == context } ?: WebView(context as Context).also {
                WebViewConfigurator.configureWebView(it, runtime, viewModel.settings, viewModel.resources, null)
                runtime.reset(viewModel.settings)
                it.tag = runtime.sessionId.value
                pages[runtime] = it
            }
        }
        viewHolder.value = view
        return view
    }

    companion object {
        /** The page WebView of each scene. */
        val pages = WeakHashMap<SceneController, WebView>()
    }
}
