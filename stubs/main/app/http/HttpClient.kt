// Stand-in for OkHttpClient as the library copy names it: an OkHttp client built with the config's timeouts.
package app.http

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpClient(config: HttpClientConfig) {
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
        .build()

    fun newCall(request: Request): Call = client.newCall(request)
}
