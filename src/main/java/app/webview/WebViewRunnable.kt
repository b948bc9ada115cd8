package app.webview

/** Work posted to the WebView's handler (ActionLambda's default kind removes it while pending). */
class WebViewRunnable(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}
