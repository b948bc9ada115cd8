/*
 * Picks the Astrometry base URL from an environment variable, then the configured value, then a
 * built-in default, taking the first non-blank one. It must parse as a URI with both scheme and
 * host and use HTTPS.
 */
package app.sky.images

import strings.AppStrings
import java.net.URI

object ServerConfig {
    private val env: Map<String, String?> = System.getenv()

    fun resolveBaseUrl(configured: String): String {
        val raw = listOf(
            env["ASTROMETRY_API_BASE_URL"],
            null,
            configured,
            "https://api.solver.example",
        ).firstOrNull { !it.isNullOrBlank() }?.trim().orEmpty()
        if (raw.isEmpty()) {
            error(
                AppStrings.localized(
                    "未配置 Astrometry 服务地址",
                    "Astrometry server address is missing",
                    AppStrings.language
                )
            )
        }

        val uri = runCatching { URI(raw) }.getOrElse { throw InvalidUrl.INSTANCE }
        val scheme = uri.scheme?.lowercase()
        val host = uri.host
        if (scheme.isNullOrEmpty() || host.isNullOrEmpty()) throw InvalidUrl.INSTANCE
        if (scheme != "https") {
            error(
                AppStrings.localized(
                    "正式版只能使用 HTTPS 服务地址：$raw",
                    "Release builds require HTTPS: $raw",
                    AppStrings.language
                )
            )
        }
        if (scheme != "http" && scheme != "https") throw InvalidUrl.INSTANCE
        // Trailing slashes are dropped so callers can append paths like /astrometry/jobs without
        // doubling the separator.
        return raw.trimEnd('/')
    }
}
