package app.catalog

/**
 * One name per language. Every field is non-null.
 */
internal data class DsoNames(
    val en: String,
    val zh: String,
    val cn: String,
)
