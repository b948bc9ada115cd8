// Stand-in for androidx.webkit (AAR-only): off device no WebView provider offers the optional features, so none is supported.
package androidx.webkit

import android.webkit.WebView

object WebViewFeature {
    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean = false
}

object WebViewCompat {
    @JvmStatic
    fun addDocumentStartJavaScript(webView: WebView, script: String, allowedOriginRules: Set<String>) {
        throw UnsupportedOperationException("DOCUMENT_START_SCRIPT")
    }
}
