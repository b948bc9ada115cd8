// Stand-in for okhttp3.Request.Builder under the library copy's name: hands on to the real builder.
package app.httpbuilder

import okhttp3.Request
import okhttp3.RequestBody

class HttpRequestBuilder {
    private val builder = Request.Builder()

    fun url(url: String): HttpRequestBuilder = apply { builder.url(url) }

    fun method(method: String, body: RequestBody?): HttpRequestBuilder = apply { builder.method(method, body) }

    fun build(): Request = builder.build()
}
