// Stand-in for OkHttpClient.Builder's timeout settings (a library copy's config): connect and read timeouts in ms.
package app.http

class HttpClientConfig {
    var connectTimeoutMillis: Long = 10_000L
    var readTimeoutMillis: Long = 10_000L
}
