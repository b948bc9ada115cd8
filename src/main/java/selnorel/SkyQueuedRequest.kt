package selnorel

import kotlinx.serialization.json.JsonObject

/**
 * Pairs a method name with its params, as SelnoRelEnvelope does.
 */
data class SkyQueuedRequest(
    val method: String,
    val params: JsonObject,
)
