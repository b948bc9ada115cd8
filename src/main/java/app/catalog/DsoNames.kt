/*
 * Holds three name strings, en, zh and cn, compared and copied by value.
 */
package app.catalog

data class DsoNames(
    val en: String,
    val zh: String,
    val cn: String,
)
