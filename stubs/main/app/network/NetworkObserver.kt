// Stand-in for the image loader's NetworkObserver: whether a network is usable now, and shutting down.
package app.network

interface NetworkObserver {
    fun isNetworkConnected(): Boolean

    fun shutdown()
}
