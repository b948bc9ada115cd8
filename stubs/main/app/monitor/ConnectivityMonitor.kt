// Stand-in for the image loader's system callbacks: the listener it serves (weakly held in the library) and the
// last known connectivity; release drops the listener.
package app.monitor

import java.util.concurrent.atomic.AtomicReference

class ConnectivityMonitor(listener: Any? = null) {
    @JvmField
    val listener = AtomicReference<Any?>(listener)

    @Volatile
    @JvmField
    var connected: Boolean = true

    fun release() {
        listener.set(null)
    }
}
