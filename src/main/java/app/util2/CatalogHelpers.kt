@file:Suppress("UNCHECKED_CAST")

@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.util2

import java.util.LinkedHashSet
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject
import strings.AppStrings

// The catalogue parsers' helpers: pure functions over org.json values and names.

/**
 * A string must parse completely as a number or the result is null. Other types, including null,
 * also give null.
 */
fun asDouble(value: Any?): Double? {
    if (value is Number) {
        return value.toDouble()
    }
    if (value is String) {
        return value.toDoubleOrNull()
    }
    return null
}

/**
 * Needs at least two coordinates and returns the first two in stored order. optDouble yields NaN
 * for an entry that is not numeric.
 */
fun geometryPoint(json: JSONObject): Pair<Double, Double>? {
    val geometry = json.optJSONObject("geometry") ?: return null
    val coordinates = geometry.optJSONArray("coordinates") ?: return null
    if (coordinates.length() < 2) {
        return null
    }
    val first = coordinates.optDouble(0)
    val second = coordinates.optDouble(1)
    return Pair(first, second)
}

/**
 * The "display" pair is used only when both of its first two entries read as numbers, and numeric
 * strings count. Otherwise the geometry point is used, and failing that (0.0, 0.0).
 */
fun displayPoint(item: JSONObject, feature: JSONObject): Pair<Double, Double> {
    val display = item.optJSONArray("display")
    if (display != null && display.length() >= 2) {
        val first = asDouble(display.opt(0))
        val second = asDouble(display.opt(1))
        if (first != null && second != null) {
            return Pair(first, second)
        }
    }
    return geometryPoint(feature) ?: Pair(0.0, 0.0)
}

/**
 * Missing keys, JSON null, blank text and the literal text "null" all give null. Any other value
 * comes back as a trimmed string, numbers included.
 */
fun optTrimmedString(json: JSONObject?, key: String): String? {
    if (json != null && json.has(key) && !json.isNull(key)) {
        val value = json.opt(key)
        val text = value?.toString()?.trim() ?: ""
        if (text.length > 0 && text != "null") {
            return text
        }
    }
    return null
}

/**
 * A string of only whitespace counts as non-empty here. When no value is non-empty, the result is
 * "".
 */
fun firstNonEmpty(vararg values: String?): String {
    var found: String? = null
    for (value in values) {
        if (value != null && value.length != 0) {
            found = value
            break
        }
    }
    return found ?: ""
}

/**
 * "M31" and "m31" both give 31. Anything without a leading M, or whose rest is not an integer,
 * gives Int.MAX_VALUE, e.g. "M 31" or "NGC 224".
 */
fun messierNumber(name: String): Int {
    val upper = name.uppercase(Locale.ROOT)
    if (upper.startsWith("M", false)) {
        val number = upper.drop(1).toIntOrNull()
        if (number != null) {
            return number
        }
    }
    return Int.MAX_VALUE
}

/**
 * Trims, lowercases and collapses each run of whitespace to one space. Null and empty names are
 * dropped, then duplicates are removed while keeping first-occurrence order: [" M  31", "m 31",
 * null] gives ["m 31"].
 */
fun normalizeNames(names: List<String?>): List<String> {
    val result = ArrayList<String>()
    for (name in names) {
        var normalized: String? = null
        if (name != null) {
            val lower = name.trim().lowercase(Locale.ROOT)
            val pattern = Pattern.compile("\\s+")
            val collapsed = pattern.matcher(lower).replaceAll(" ")
            if (collapsed.length > 0) {
                normalized = collapsed
            }
        }
        if (normalized != null) {
            result.add(normalized)
        }
    }
    return LinkedHashSet(result).toList()
}

/**
 * Case- and space-insensitive form of a label, used to drop details that only repeat a title:
 * "Mars", " mars " and "MA RS" fold alike.
 */
fun foldLabel(label: String): String = label.lowercase(Locale.ROOT).replace(Regex("\\s+"), "")

/** "mag 1.5" (or "星等 1.5" for a Chinese tag); null when there is no magnitude. */
fun formatMagnitude(tag: String, mag: Double?): String? =
    mag?.let { String.format(Locale.ROOT, AppStrings.localized("星等 %.1f", "mag %.1f", tag), it) }

/**
 * [base] when no earlier entry took it, else [base] with [name] appended, else with a counter; the
 * id returned is added to [used].
 */
fun uniqueId(base: String, used: MutableSet<String>, name: String?): String {
    var id = base
    if (id in used && !name.isNullOrBlank()) id = "$base-${foldLabel(name)}"
    var n = 2
    while (!used.add(id)) id = "$base-${n++}"
    return id
}

/** Orders two comparable values with null first. */
fun compareNullable(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
