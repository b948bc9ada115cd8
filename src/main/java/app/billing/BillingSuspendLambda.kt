package app.billing

import app.http.HttpClient
import app.http.MediaKind
import app.util.SkyHelper

import kotlinx.coroutines.CoroutineScope

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

/**
 * The purchase lambdas' billing call, run on the IO scheduler (PurchaseSuspendLambda kind 3): kind 0
 * is the web checkout for the e-mail.
 */
class BillingSuspendLambda(val service: SkyHelper, val email: String, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = checkout(service, email)
}

/**
 * POST /billing/checkout z `{email}`.
 */
suspend fun checkout(api: SkyHelper, email: String): CheckoutDecision {
    val o = SkyHelper.postJson(api,"/billing/checkout", JSONObject().put("email", email))
    val purchased = o.optBoolean("purchased")
    val url = o.optString("checkoutUrl")
    return CheckoutDecision(purchased, url.ifBlank { null })
}

/** POST /billing/login/code — prosi serwer o wysłanie kodu logowania na e-mail. */
suspend fun sendLoginCode(api: SkyHelper, email: String) {
    SkyHelper.postJson(api,"/billing/login/code", JSONObject().put("email", email))
}

/**
 * POST /billing/session z nagłówkiem `authorization: Bearer …`. Zwraca pole `active`
 * odpowiedzi (null, gdy nie jest wartością logiczną), false przy 401, null przy innym
 * statusie spoza 2xx, błędzie sieci lub odpowiedzi nie-JSON.
 */
suspend fun session(api: SkyHelper, token: String): Boolean? {
    return try {
        val client = api.target as HttpClient
        client.newCall(
            Request.Builder()
                .url((api.primary as String) + "/billing/session")
                .header("authorization", "Bearer $token")
                .method("POST", JSONObject().toString().toRequestBody(api.secondary as MediaKind))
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
