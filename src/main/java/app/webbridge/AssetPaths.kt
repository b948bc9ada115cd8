package app.webbridge

import java.net.URI
import java.util.Locale

// How BridgeWebViewClient maps the page's URLs onto asset paths. R8 merged these two functions into
// util2/UiHelpers.kt, which does not build yet; they are the bridge's own, so they stand here, and
// UiHelpers' copies can go once that file builds.

fun resolveAssetPath(url: String): String? {
    var result: String? = null
    // A non-root myskypro path is returned here already sanitized. A root path gets null from
    // sanitizePath and falls through to the checks below.
    val appPath: String? = try {
        val uri = URI(url)
        val scheme = uri.scheme
        if (scheme != null) {
            val lowerScheme = scheme.lowercase(Locale.ROOT)
            if (lowerScheme == "myskypro") {
                val host = uri.host
                if (host != null) {
                    if (host.lowercase(Locale.ROOT) == "app") sanitizePath(uri) else null
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
    if (appPath != null) {
        return appPath
    }
    var uri: URI? = null
    try {
        uri = URI(url)
    } catch (e: Exception) {
    }
    var assetPath = ""
    if (uri != null) {
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme == "myskypro") {
            val host = uri.host?.lowercase(Locale.ROOT)
            if (host == "app") {
                val lower = uri.toString().lowercase(Locale.ROOT)
                // Even a root path is refused when the URL holds an encoded dot, slash or
                // backslash.
                if (!lower.contains("%2e") && !lower.contains("%2f") && !lower.contains("%5c")) {
                    val path = uri.path ?: ""
                    if (path.length == 0 || path == "/") {
                        return "index.html"
                    }
                }
            }
        }
    }
    var assetUri: URI? = null
    try {
        assetUri = URI(url)
    } catch (e: Exception) {
    }
    if (assetUri != null) {
        val scheme = assetUri.scheme?.lowercase(Locale.ROOT)
        if (scheme == "https") {
            val host = assetUri.host?.lowercase(Locale.ROOT)
            if (host == "appassets.androidplatform.net") {
                // A path that sanitizePath rejects still maps to index.html when it is empty or
                // "/"; any other rejected path leaves the result null.
                val sanitized = sanitizePath(assetUri)
                if (sanitized == null) {
                    val path = assetUri.path
                    if (path != null) {
                        assetPath = path
                    }
                    if (assetPath.length == 0 || assetPath == "/") {
                        result = "index.html"
                    }
                } else {
                    result = sanitized
                }
            }
        }
    }
    return result
}

/**
 * Returns the normalized relative path of [uri], or null when it is empty or
 * contains encoded separators, dot segments, backslashes or NUL characters.
 */
fun sanitizePath(uri: URI): String? {
    // Encoded dots, slashes and backslashes are refused on the raw text. The path read below is
    // already decoded, so there they would look like real separators and dot segments.
    val lower = uri.toString().lowercase(Locale.ROOT)
    if (!lower.contains("%2e") && !lower.contains("%2f") && !lower.contains("%5c")) {
        val path: String = try {
            // Rebuilding from scheme, authority and path leaves out query and fragment. If that
            // constructor throws, the plain decoded path is used instead.
            URI(uri.scheme, uri.authority, uri.path, null, null).path ?: return null
        } catch (e: Exception) {
            uri.path ?: return null
        }
        if (!path.contains('\u0000')) {
            val segments = ArrayList<String>()
            val parts = path.split('/')
            val nonEmpty = ArrayList<String>()
            // Empty parts are dropped, so repeated or trailing slashes collapse: "/a//b/" yields
            // "a/b".
            for (part in parts) {
                if (part.length > 0) {
                    nonEmpty.add(part)
                }
            }
            for (segment in nonEmpty) {
                // A single "." is skipped. "..", "...." or any part holding a backslash rejects
                // the whole path, e.g. "/a/../b" gives null.
                if (segment != ".") {
                    if (segment != ".." && segment != "...." && !segment.contains('\\')) {
                        segments.add(segment)
                        continue
                    }
                    return null
                }
            }
            // A path with no segments left, such as "/" or "/./", gives null; resolveAssetPath
            // maps a root path to index.html itself.
            if (segments.isEmpty()) {
                return null
            }
            return segments.joinToString("/")
        }
    }
    return null
}
