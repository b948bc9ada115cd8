/*
 * Parses a JSON string into a SelnoRelEnvelope and reports failures as Result values rather than
 * throwing. The body must be a JSON object. Required fields are all read first, then checked
 * against fixed values, and params defaults to an empty object.
 */
package selnorel

import app.catalog.NavigationLambda
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import app.coroutine.intrinsics.AppUtils.getInt
import app.coroutine.intrinsics.AppUtils.getJsonObject
import app.coroutine.intrinsics.AppUtils.getString

object SelnoRelEnvelopeParser {

    val json = Json { NavigationLambda(28)(this) }

    fun parse(body: String): Result<SelnoRelEnvelope> {
        // runCatching turns malformed text or a non-object top level into InvalidJson.
        val parsed = runCatching { json.parseToJsonElement(body).jsonObject }
        val jsonObject = parsed.getOrNull()
            ?: return Result.failure(InvalidJson)

        // Missing fields are reported before any value check, so a body lacking method yields
        // MissingField even if channel is wrong.
        val channel = getString("channel", jsonObject)
            ?: return Result.failure(MissingField)
        val type = getString("type", jsonObject)
            ?: return Result.failure(MissingField)
        val method = getString("method", jsonObject)
            ?: return Result.failure(MissingField)
        val version = getInt("version", jsonObject)
            ?: return Result.failure(MissingField)

        if (channel != "sky") return Result.failure(UnexpectedChannel(channel))
        if (version != 1) return Result.failure(UnsupportedVersion(version))
        if (type != "event") return Result.failure(UnexpectedType(type))
        // A method made only of whitespace, such as two spaces, counts as blank.
        if (method.trim().isEmpty()) return Result.failure(BlankMethod)

        val params = getJsonObject("params", jsonObject) ?: JsonObject(emptyMap())
        return Result.success(
            SelnoRelEnvelope(
                channel = channel,
                version = version,
                type = type,
                method = method,
                params = params,
            )
        )
    }
}
