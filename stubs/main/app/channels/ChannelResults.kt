// Stand-ins for kotlinx.coroutines' channel and ChannelResult states as PurchaseSuspendLambda kind 8 sends and reads them.
package app.channels

interface ChannelHolder {
    fun trySend(element: Any?): Any?
}

interface FailedEvent

interface ClosedEvent : FailedEvent {
    val cause: Throwable?
}

typealias ClosedException = kotlinx.coroutines.channels.ClosedSendChannelException
