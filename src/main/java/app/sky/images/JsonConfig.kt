/*
 * Lenient JSON settings that skip unknown keys and coerce invalid values to defaults.
 */
package app.sky.images

internal val Json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true; coerceInputValues = true; isLenient = true }
