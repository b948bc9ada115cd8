// Stand-ins for the image loader's memory-cache key and cached value under the names ResourceHolder's cache role uses.
package app.bitmapcache

data class CacheKey(val key: String)

class CachedValue(val bitmap: android.graphics.Bitmap, val extras: Map<String, Any>)
