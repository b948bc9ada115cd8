package com.quararo.myskypro.ui.sky

import android.webkit.JavascriptInterface

/**
 * JavaScript interface that forwards `postMessage` payloads from the WebView
 * to the caller-supplied handler.
 */
class SkyJsBridge(
    private val onMessage: (String) -> Unit,
) {
    /**
     * WebView calls this from its own background thread, so onMessage must switch threads for UI
     * work.
     */
    @JavascriptInterface
    fun postMessage(data: String) {
        onMessage(data)
    }
}
