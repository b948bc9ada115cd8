package app.network

import app.calibration.AppVersionPayload
import app.sky.images.AstrometryApi
import app.sky.images.parseVersionResponse
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads the minimum supported app version from the app's server. Its base URL comes from the
 * environment variable APP_API_BASE_URL, as ServerConfig reads the solver's.
 */
class VersionClient(private val httpClient: OkHttpClient = OkHttpClient()) {
    fun fetchAppVersion(): AppVersionPayload {
        val base = baseUrl()
        val request = Request.Builder().url("$base/app/version").get().build()
        return AstrometryApi(httpClient) { base }.execute(request, ::parseVersionResponse) as AppVersionPayload
    }

    companion object {
        fun baseUrl(): String =
            (System.getenv("APP_API_BASE_URL")?.takeIf { it.isNotBlank() } ?: "https://api.stargazer.example")
                .trim().trimEnd('/')
    }
}
