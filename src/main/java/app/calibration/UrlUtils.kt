/*
 * Checks URL strings for a usable, allowed scheme and parses dotted version strings into three
 * integers.
 */
package app.calibration

import java.net.URI

object UrlUtils {
    /**
     * Matched against the lowercased scheme, so entries must stay lowercase.
     */
    val blockedSchemes = setOf("javascript", "data", "file", "blob")

    /** 解析版本号字符串，如 "1.10.18" → listOf(1, 10, 18) */
    fun parseVersion(version: String): List<Int> = version.split('.').take(3).map { part ->
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }.let { parts -> parts + List(3 - parts.size) { 0 } }

    /** Returns the trimmed input if it is a usable URI with an allowed scheme, else null. */
    fun validateUrl(raw: String): String? {
        val trimmed = raw.trim()
        if (trimmed.isBlank()) return null
        // Trimming only clears the ends, so whitespace inside the string is rejected here.
        if (trimmed.any { it.isWhitespace() }) return null
        // URI throws on malformed syntax, and runCatching turns that into null.
        val parsed = runCatching { URI(trimmed) }.getOrNull() ?: return null
        // Inputs without a scheme, such as relative references, are rejected.
        val scheme = parsed.scheme?.lowercase()?.takeIf { it.isNotEmpty() } ?: return null
        if (scheme in blockedSchemes) return null
        val hasHost = !parsed.host.isNullOrEmpty()
        val hasPathOrQuery = !parsed.rawPath.isNullOrEmpty() || parsed.rawQuery != null ||
                parsed.schemeSpecificPart.trim().removePrefix("//").isNotEmpty()
        // A host is not required: "mailto:x" passes through its scheme-specific part.
        if (!hasHost && !hasPathOrQuery) return null
        return trimmed
    }
}
