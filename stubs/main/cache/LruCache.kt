// Stand-in for the library LRU cache that holder.ResourceHolder creates (nothing reads it): entries in access order.
package cache

class LruCache : LinkedHashMap<Any?, Any?>(16, 0.75f, true)
