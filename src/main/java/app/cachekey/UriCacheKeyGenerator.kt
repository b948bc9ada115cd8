package app.cachekey

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import request.RequestOptions

class UriCacheKeyGenerator : CacheKeyGenerator {
    /**
     * Data that is not a Uri throws ClassCastException.
     */
    override fun generateKey(data: Any, options: RequestOptions): String =
        getDrawableCacheKey(data as Uri, options)

    private fun getDrawableCacheKey(uri: Uri, options: RequestOptions): String =
        if (uri.scheme == "android.resource") {
            uri.toString() + '-' + options.context.getNightModeBits()
        } else uri.toString()

    // Resource drawables can differ between light and dark mode, so the night bits are part of the key.
    private fun Context.getNightModeBits() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
