package selnorel

import kotlinx.serialization.json.JsonObject

/**
 * SelnoRelEnvelopeParser builds this only for channel sky, version 1, type event.
 */
data class SelnoRelEnvelope(
    val channel: String,
    val version: Int,
    val type: String,
    val method: String,
    val params: JsonObject,
) {
    val payload: JsonObject
        get() = params
}
