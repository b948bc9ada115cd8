package app.sky.images

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * AppUtils' JSON getters in the (key, object) form the solve and version parsers call, with
 * AppUtils' rules, and its jsonObjectOf for SolveUploader; AppUtils itself does not build yet.
 */
internal object JsonFields {
    private fun primitive(key: String, obj: JsonObject): JsonPrimitive? = obj[key] as? JsonPrimitive

    fun getString(key: String, obj: JsonObject): String? = primitive(key, obj)?.contentOrNull

    fun getBoolean(key: String, obj: JsonObject): Boolean? = primitive(key, obj)?.booleanOrNull

    fun getDouble(key: String, obj: JsonObject): Double? =
        primitive(key, obj)?.let { it.doubleOrNull ?: it.contentOrNull?.toDoubleOrNull() }

    fun getInt(key: String, obj: JsonObject): Int? = primitive(key, obj)?.let { it.intOrNull ?: it.doubleOrNull?.toInt() }

    fun getJsonObject(key: String, obj: JsonObject): JsonObject? = obj[key] as? JsonObject

    fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject = app.webbridge.jsonObjectOf(*pairs)
}
