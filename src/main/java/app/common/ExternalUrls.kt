/*
 * Checks whether a string is an http(s) URL pointing away from the bundled-content host.
 */
package app.common

import java.net.URI
import java.util.Locale

/** An http(s) URL outside the bundled-content host `appassets.androidplatform.net`. */
fun String.isExternalUrl(): Boolean {
    val uri = runCatching { URI(this) }.getOrNull() ?: return false
    val scheme = uri.scheme?.lowercase(Locale.ROOT)
    if (scheme != "http" && scheme != "https") return false
    // A missing host also counts as external.
    return uri.host?.lowercase(Locale.ROOT) != "appassets.androidplatform.net"
}
