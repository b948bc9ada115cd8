// Stand-in for the app's own server: the billing service (/billing/*, always unpaid) and the version answer (/app/version).
package com.quararo.myskypro.cn.device

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest

/** The values GET /app/version serves. */
data class VersionAnswer(val minimumVersion: String, val forceUpdate: Boolean, val storeUrl: String?)

/**
 * Billing answers unpaid: the session check refuses (401), checkout answers `purchased: false`
 * with a checkout URL, code login is refused. Only [markPaid], a test's own call, changes that for
 * one e-mail. Without a [version] the version path answers 404.
 */
class AppServer(private val version: VersionAnswer? = null) : Dispatcher() {
    private val paidEmails = ConcurrentHashMap.newKeySet<String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val server = MockWebServer().also { it.dispatcher = this }

    fun start(): AppServer = apply { StandInTls.start(server, "APP_API_BASE_URL") }

    fun stop() = server.close()

    val baseUrl: String get() = server.url("/").toString().trimEnd('/')

    /** A test's own call: the purchase for [email] is paid. */
    fun markPaid(email: String) {
        paidEmails += email
    }

    /** The login code last sent to [email] (a paid e-mail only), as the mail would carry it. */
    fun sentCode(email: String): String? = codes[email]

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.url.encodedPath
        if (path == "/app/version" && request.method == "GET") {
            val answer = version ?: return error(404, "No version information")
            return answer(200, buildJsonObject {
                put("minimumVersion", answer.minimumVersion)
                put("forceUpdate", answer.forceUpdate)
                answer.storeUrl?.let { put("storeUrl", it) }
            })
        }
        if (request.method != "POST") return error(404, "Not found")
        val body = runCatching { Json.parseToJsonElement(request.body?.utf8().orEmpty()).jsonObject }
            .getOrElse { JsonObject(emptyMap()) }
        val email = runCatching { body["email"]?.jsonPrimitive?.content }.getOrNull().orEmpty().trim()
        return when (path) {
            "/billing/session" -> {
                val token = request.headers["Authorization"].orEmpty().removePrefix("Bearer ").trim()
                if (token in tokens) answer(200, buildJsonObject { put("active", true) })
                else error(401, "The session is not valid")
            }
            "/billing/checkout" -> {
                if (email.isEmpty()) return error(400, "An e-mail is required")
                if (email in paidEmails) answer(200, buildJsonObject { put("purchased", true) })
                else answer(200, buildJsonObject {
                    put("purchased", false)
                    put("checkoutUrl", server.url("/checkout").newBuilder().addQueryParameter("email", email).build().toString())
                })
            }
            "/billing/login/code" -> {
                if (email !in paidEmails) return error(404, "No purchase found for this e-mail")
                codes[email] = (100000 + (0..899999).random()).toString()
                answer(200, JsonObject(emptyMap()))
            }
            "/billing/login" -> {
                val code = runCatching { body["code"]?.jsonPrimitive?.content }.getOrNull()
                if (email !in paidEmails || code == null || codes[email] != code) return error(401, "The code is incorrect or expired")
                codes.remove(email)
                val token = UUID.randomUUID().toString()
                tokens += token
                answer(200, buildJsonObject { put("token", token) })
            }
            else -> error(404, "Not found")
        }
    }

    private fun error(code: Int, message: String) =
        answer(code, buildJsonObject { putJsonObject("error") { put("message", message) } })

    private fun answer(code: Int, body: JsonObject) = MockResponse.Builder()
        .code(code)
        .addHeader("Content-Type", "application/json")
        .body(body.toString())
        .build()
}
