/*
 * Holds a readiness flag and a mutable list of pending requests, exposed typed through pending.
 */
package selnorel

data class SkyCommandQueue(
    var isReady: Boolean = false,
    val pendingInternal: MutableList<Any> = ArrayList(),
) {
    /** [pendingInternal] as the requests it holds. */
    @Suppress("UNCHECKED_CAST")
    val pending: MutableList<SkyQueuedRequest>
        get() = pendingInternal as MutableList<SkyQueuedRequest>
}
