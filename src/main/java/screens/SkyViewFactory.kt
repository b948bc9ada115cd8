package screens

import android.content.Context
import android.webkit.WebView
import app.scene.SceneController
import app.webview.WebViewConfigurator
import v4.AppDependencies

/** The sky status panel's view factory (kind 4): the page's WebView, set up by WebViewConfigurator and kept in [viewHolder]. */
class SkyViewFactory(val runtime: SceneController, val viewModel: AppDependencies, val viewHolder: l0.y0_2, val kind: Int) : b6.c_2 {
    override fun invoke(context: Any?): Any? {
        val view = WebView(context as Context)
        WebViewConfigurator.configureWebView(view, runtime, viewModel.settings, viewModel.resources, null)
        viewHolder.value = view
        return view
    }
}
