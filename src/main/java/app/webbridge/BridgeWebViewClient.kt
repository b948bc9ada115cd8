package app.webbridge

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.isExternalUrl
import app.util2.resolveAssetPath
import app.coroutines.ResourceHolder
import app.scene.Ready
import app.scene.Failed
import app.scene.LoadFailed
import app.scene.SceneController
import app.scene.WebContentTerminatedState
import app.sky2.PathRuleHandler
import app.calvezo.PathRules
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.util.Locale

/**
 * WebViewClient that serves bundled content for matching routes, answers external
 * URLs with an empty "offline" response, installs the window.ReactNativeWebView shim
 * and recovers from render process crashes.
 *
 * The shim forwards window.ReactNativeWebView.postMessage(data) to the
 * SelnoRelAndroid JavaScript interface.
 */
class BridgeWebViewClient(
    val routes: PathRules,
    val fallback: ResourceHolder,
    val scene: SceneController,
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // Runs on every page start so each new document gets its own window.ReactNativeWebView.
        // The shim turns any argument into a String before it reaches
        // SelnoRelAndroid.postMessage.
        view.evaluateJavascript(
            "\nwindow.ReactNativeWebView = {\n  postMessage: function (data) {\n    SelnoRelAndroid.postMessage(String(data));\n  }\n};\n",
            null,
        )
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        // Only main-frame failures change the status. Errors for images, scripts or other
        // subresources are ignored here.
        if (request.isForMainFrame) {
            val message = error.description?.toString().orEmpty()
            val failed = LoadFailed(message)
            val flow = scene.statusFlow
            scene.loadJob?.cancel(null)
            // A Ready status is left as it is. Any other status is replaced by the
            // failure.
            if (flow.value !is Ready) {
                flow.value = Failed(failed)
            }
        }
    }

    // Render process crash recovery
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // Cancel the load first so it cannot write a status over the Failed value set below.
        scene.loadJob?.cancel(null)

        val status = scene.statusFlow
        status.value = Failed(WebContentTerminatedState.instance)

        val bridge = scene.bridge
        val queue = bridge.commandQueue
        // The render process that held the page is gone. Queued commands are dropped and the queue
        // stays closed until something marks it ready again.
        queue.isReady = false
        queue.pendingInternal.clear()

        scene.sceneSettings.reset()
        // Returning true reports the crash as handled, so WebView does not end the app process.
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        val rawUrl = request.url.toString()

        // Serve bundled content for the first https route whose host and path prefix match
        val uri = request.url
        var matchedHandler: PathRuleHandler? = null
        var matchedPath = ""

        for (rule in routes.rules) {
            val path = rule.path
            if (uri.scheme != "https") continue
            if (uri.authority != rule.domain) continue
            if (!uri.path.startsWith(path)) continue

            // A rule whose handler is null does not stop the search. The loop moves on to the next
            // matching rule.
            matchedHandler = rule.handler ?: continue
            matchedPath = path
            break
        }

        var response: WebResourceResponse? = null
        if (matchedHandler != null) {
            // Example: rule path "/app/" and uri path "/app/js/main.js" give "js/main.js". Since
            // startsWith matched, the first occurrence is the prefix.
            val relPath = uri.path.replaceFirst(matchedPath, "")
            val holder = matchedHandler.holder
            val assetPath = run l@{
                // reject NUL bytes, encoded dots/slashes/backslashes and parent-directory segments
                if (relPath.contains('\u0000')) return@l null
                val loweredRel = relPath.lowercase(Locale.ROOT)
                if (loweredRel.contains("%2e") ||
                    loweredRel.contains("%2f") ||
                    loweredRel.contains("%5c")
                ) return@l null

                val stack = ArrayList<String>()
                for (segment in relPath.split('/')
                    .filter { it.isNotEmpty() }
                ) {
                    if (segment == ".") continue
                    if (segment == ".." || segment == "....") return@l null
                    if (segment.contains('\\')) return@l null
                    stack.add(segment)
                }
                // Empty segments and "." are dropped. "/app/" becomes index.html, and "a/./b"
                // becomes "a/b".
                if (stack.isEmpty()) "index.html" else stack.joinToString("/")
            }

            // A rejected path answers forbidden; any other path is answered by the holder.
            response = if (assetPath == null) ResourceHolder.forbidden() else holder.handleRequest(assetPath)
        }
        if (response != null) return response

        // Fall back to the shared holder for URLs it resolves
        val aliased = resolveAssetPath(rawUrl)
        if (aliased != null) {
            val resp = fallback.handleRequest(aliased)
            if (resp != null) return resp
        }

        // External URLs get an empty 403 "offline" response instead of being loaded.
        if (rawUrl.isExternalUrl()) {
            return WebResourceResponse(
                "text/plain",
                "utf-8",
                HttpURLConnection.HTTP_FORBIDDEN,
                "offline",
                mapOf("Content-Type" to "text/plain"),
                ByteArrayInputStream(ByteArray(0)),
            )
        }

        // Null lets WebView load the request itself.
        return null
    }

    /**
     * Only bundled content is loaded inside the WebView; external URLs are handed to another app.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val url = request.url.toString()

        // Bundled content stays in the WebView
        if (resolveAssetPath(url) != null) return false

        // Open external links outside of the WebView
        if (url.isExternalUrl()) {
            val ctx = view.context
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            ctx.startActivity(intent)
            return true // always block in-WebView navigation for external
        }

        // A URL that is neither bundled nor external is blocked and nothing is opened.
        return true // block non-asset and non-external too
    }
}
