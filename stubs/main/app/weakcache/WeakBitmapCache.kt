// Stand-in for the image loader's weak memory cache that ResourceHolder's cache role hands bitmaps to.
package app.weakcache

import android.graphics.Bitmap
import app.bitmapcache.CacheKey

fun interface WeakBitmapCache {
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
