// Stand-ins for the library LRU map that app.cache.BitmapCache (kind 1) keeps float states in, and its shared empty map.
package lru

class LruCache : LinkedHashMap<Any?, Any?>(16, 0.75f, true)

object CacheDefaults {
    @JvmField val empty: Map<Any?, Any?> = emptyMap()
}
