package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A named event (ActionLambda kind 1). */
data class EventMessage(val name: String)

/** Events with a text payload, posted by ActionLambda kind 1 to whoever collects [events]. */
class EventBus {
    private val flow = MutableSharedFlow<Pair<EventMessage, String>>(extraBufferCapacity = 16)
    val events: SharedFlow<Pair<EventMessage, String>> get() = flow

    fun post(message: EventMessage, payload: String) {
        flow.tryEmit(message to payload)
    }
}
