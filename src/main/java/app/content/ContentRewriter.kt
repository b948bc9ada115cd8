package app.content

import app.sky2.SkyPageUtils

/** Rewrites a served HTML page so that it fills the WebView (see [SkyPageUtils.injectViewportStyle]). */
object ContentRewriter {
    @JvmStatic
    fun rewrite(html: String): String = SkyPageUtils.injectViewportStyle(html)
}
