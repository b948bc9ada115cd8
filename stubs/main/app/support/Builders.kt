// Stand-in for the library copy's builder helpers: a media type from its text (okhttp3's toMediaType) and a
// kotlinx JsonObject from key/value pairs.
package app.support

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object Builders {
    @JvmStatic
    fun mediaTypeOf(text: String): MediaType = text.toMediaType()

    @JvmStatic
    fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject =
        JsonObject(pairs.associate { (key, value) -> key to toJson(value) })

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
