package app.billing

import app.purchase.PurchaseException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import strings.AppStrings

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The purchase service's client (SkyHelper kind 19): 15 s to connect, 20 s to read. The base URL
 * is the app server's setting APP_API_BASE_URL, read like ServerConfig reads the solver's.
 */
fun billingClient(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(15L, TimeUnit.SECONDS)
    .readTimeout(20L, TimeUnit.SECONDS)
    .build()

private fun billingUrl(path: String): String =
    (System.getenv("APP_API_BASE_URL")?.takeIf { it.isNotBlank() } ?: "https://api.stargazer.example")
        .trim().trimEnd('/') + path

private val jsonType = "application/json; charset=utf-8".toMediaType()

private fun unreachable() = PurchaseException(
    AppStrings.pick(
        "\u65e0\u6cd5\u8fde\u63a5\u8d2d\u4e70\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
        "Couldn\u2019t reach the purchase service. Check the network and try again.",
        AppStrings.locale
    )
)

/**
 * POST {base}[path] with a JSON body, as SkyHelper.postJson does. A non-2xx answer fails with the
 * body's non-blank error.message, else with the localized network message; a blank success body
 * is an empty object.
 */
fun postJson(api: OkHttpClient, path: String, payload: JSONObject): JSONObject {
    val request = Request.Builder()
        .url(billingUrl(path))
        .post(payload.toString().toRequestBody(jsonType))
        .build()
    try {
        return api.newCall(request).execute().use { response ->
            val text = response.body.string()
            if (response.code !in 200..299) {
                val message = runCatching { JSONObject(text).optJSONObject("error")?.optString("message") }.getOrNull()
                throw if (message.isNullOrBlank()) unreachable() else PurchaseException(message)
            }
            JSONObject(text.ifBlank { "{}" })
        }
    } catch (e: IOException) {
        throw unreachable()
    } catch (e: JSONException) {
        throw unreachable()
    }
}

/**
 * POST /billing/checkout z `{email}`.
 */
suspend fun checkout(api: OkHttpClient, email: String): CheckoutDecision {
    val o = postJson(api, "/billing/checkout", JSONObject().put("email", email))
    val purchased = o.optBoolean("purchased")
    val url = o.optString("checkoutUrl")
    return CheckoutDecision(purchased, url.ifBlank { null })
}

/** POST /billing/login/code — prosi serwer o wysłanie kodu logowania na e-mail. */
suspend fun sendLoginCode(api: OkHttpClient, email: String) {
    postJson(api, "/billing/login/code", JSONObject().put("email", email))
}

/**
 * POST /billing/login with `{email, code}`: the token of the purchase. A missing or blank token
 * fails with "The code is incorrect or expired".
 */
fun login(api: OkHttpClient, email: String, code: String): String {
    val token = postJson(api, "/billing/login", JSONObject().put("email", email).put("code", code)).optString("token")
    if (token.isBlank()) {
        throw ExpiredException(
            AppStrings.localized("验证码不正确或已失效", "The code is incorrect or expired", AppStrings.language)
        )
    }
    return token
}

/**
 * POST /billing/session z nagłówkiem `authorization: Bearer …`. Zwraca pole `active`
 * odpowiedzi (null, gdy nie jest wartością logiczną), false przy 401, null przy innym
 * statusie spoza 2xx, błędzie sieci lub odpowiedzi nie-JSON.
 */
suspend fun session(api: OkHttpClient, token: String): Boolean? {
    return try {
        val client = api
        client.newCall(
            Request.Builder()
                .url(billingUrl("/billing/session"))
                .header("authorization", "Bearer $token")
                .method("POST", JSONObject().toString().toRequestBody(jsonType))
                .build()
        ).execute().use { resp ->
            val body = resp.body?.string() ?: ""
            when {
                resp.code == 401 -> false                              // sesja nieważna
                resp.code !in 200..299 -> null                         // inny status
                else -> JSONObject(body).opt("active") as? Boolean      // true/false
            }
        }
    } catch (e: IOException) {
        null // błąd sieci
    } catch (e: JSONException) {
        null // body nie-JSON
    }
}
