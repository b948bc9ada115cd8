// Stand-ins for the image loader's memory-cache key, cached value and weak-cache entry under the names ResourceHolder and app.cache.BitmapCache use.
package app.bitmapcache

data class CacheKey(val key: String)

class CachedValue(val bitmap: android.graphics.Bitmap, val extras: Map<String, Any>)

/** The weak cache's entry: the bitmap (weakly held, with its identity hash), its extras and size. */
class CachedBitmap(
    val identityHashCode: Int,
    val bitmap: java.lang.ref.WeakReference<android.graphics.Bitmap>,
    val extras: Map<String, Any>,
    val size: Int,
)
