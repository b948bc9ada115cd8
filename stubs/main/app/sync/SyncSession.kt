// Stand-in for the library session whose timer and refresher SuspendTask kind 4 restarts.
package app.sync

interface SyncSession {
    val timer: Timer
    val refresher: Refresher

    fun interface Timer {
        fun reset()
    }

    fun interface Refresher {
        fun refresh()
    }
}
