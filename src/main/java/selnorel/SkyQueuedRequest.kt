package selnorel

import kotlinx.serialization.json.JsonObject

/**
 * Pairs a method name with its params, as SelnoRelEnvelope does.
 */
data class SkyQueuedRequest(
    val method: String,
    val params: JsonObject,
) {
    /** [method] and [params] under the names the settings sync and the stores' callers use. */
    val name: String
        get() = method
    val payload: JsonObject
        get() = params
}
