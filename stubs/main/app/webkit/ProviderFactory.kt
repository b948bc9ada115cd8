// Stand-in for androidx.webkit's WebViewProviderFactory: the features the WebView provider supports and a
// provider for one WebView.
package app.webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface ProviderFactory {
    fun getSupportedFeatures(): Array<String>

    fun createWebView(webView: WebView): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
}
