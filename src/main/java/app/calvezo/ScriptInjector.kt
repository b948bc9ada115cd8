package app.calvezo

import android.webkit.WebView
import androidx.webkit.WebViewCompat

/**
 * Installs the `window.ReactNativeWebView` shim as a document-start script for [origins], so it is
 * there before the page's own scripts run (`BridgeWebViewClient.onPageStarted` installs it too).
 */
object ScriptInjector {
    private const val SHIM =
        "window.ReactNativeWebView = { postMessage: function (data) { SelnoRelAndroid.postMessage(String(data)); } };"

    @JvmStatic
    fun inject(view: WebView, origins: Set<String>) {
        WebViewCompat.addDocumentStartJavaScript(view, SHIM, origins)
    }
}
