package selnorel

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * App → page half of the bridge. Commands wait in [commandQueue] until the page has sent `ready`;
 * after that each one goes out at once as `{channel:"sky", version:1, type:"command", method,
 * params}` through [sender] (the WebView's delivery, see `SwitchCallback` kind 12).
 * [handler] sees every valid event envelope from the page.
 */
class JsInvoker(val handler: (SelnoRelEnvelope) -> Any?) {

    val commandQueue = SkyCommandQueue()

    val queue: SkyCommandQueue
        get() = commandQueue

    /** Delivers one serialised envelope to the page; set when the WebView is configured. */
    var sender: ((String) -> Any?)? = null

    fun call(method: String, params: JsonObject) {
        enqueue(SkyQueuedRequest(method, params))
    }

    fun send(method: String, params: JsonObject) {
        call(method, params)
    }

    fun enqueue(request: SkyQueuedRequest) {
        if (!commandQueue.isReady) {
            commandQueue.pending.add(request)
            return
        }
        val envelope = JsonObject(
            mapOf(
                "channel" to JsonPrimitive("sky"),
                "version" to JsonPrimitive(1),
                "type" to JsonPrimitive("command"),
                "method" to JsonPrimitive(request.method),
                "params" to request.params,
            )
        )
        sender?.invoke(envelope.toString())
    }

    companion object {
        /** The page events that `WebMessageTask` handles. */
        val knownMethods: Set<String> = setOf(
            "ready", "snapshot", "moonOverlayChanged", "celestialPlateChanged",
            "celestialPlateDeleteRequested", "moonOverlayDeleteRequested",
            "celestialPlatePreviewRequested", "moonOverlayPreviewRequested",
            "celestialPlateDeleted", "moonOverlayDeleted", "selectedObject",
            "selectedSelrarelObject", "navigationEnded",
        )
    }
}
