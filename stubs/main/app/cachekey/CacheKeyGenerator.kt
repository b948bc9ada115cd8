// Stand-in for the image loader's key generator interface (a Keyer): the memory-cache key of a request's data.
package app.cachekey

import request.RequestOptions

interface CacheKeyGenerator {
    fun generateKey(data: Any, options: RequestOptions): String
}
