// Stand-in for the image loader's request scope that app.io.CacheKey holds: a coroutine scope.
package app.io

interface CacheScope : kotlinx.coroutines.CoroutineScope
