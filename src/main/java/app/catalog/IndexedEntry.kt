package app.catalog

import app.calibration.CatalogCategory
import app.calibration.SkySearchResult
import kotlin.math.abs
import app.util2.normalizeNames
import app.util2.firstNonEmpty

/** A catalog row together with the terms it is searched by. */
data class IndexedEntry(
    val resultId: String,
    val category: CatalogCategory,
    val name: String,
    val trailing: String?,
    val extras: List<String>,
    val raDeg: Double,
    val decDeg: Double,
    val objectType: String,
    val planetId: String?,
    /** Terms matched against a search query. */
    val terms: List<String>,
    /** Localized names used to label search results. */
    val nameZh: String?,
    val nameEn: String?,
) {
    /** Builds a result labeled for [locale]: a Chinese locale prefers the Chinese
     *  name, any other locale the English name. */
    fun localize(locale: String): SkySearchResult {
        // Any locale tag that starts with "zh", in any letter case (for example "zh-TW" or "ZH"),
        // counts as Chinese.
        val zh = locale.lowercase().startsWith("zh")
        val primary =
            if (zh) firstNonEmpty(nameZh, name, nameEn)
            else firstNonEmpty(nameEn, name, nameZh)
        // The trailing name is dropped when it normalizes to the same text as the primary name, so
        // a label never shows the same name twice.
        val secondary = trailing?.takeIf { normalizeNames(listOf(it)) != normalizeNames(listOf(primary)) }
        val metadata: String
        // Solar-system entries show only their extras. Every other entry shows its coordinates,
        // with any extras in front.
        if (category == CatalogCategory.solar) {
            metadata = extras.joinToString(" · ")
        } else {
            // One decimal place, for example 83.8221 becomes "83.8".
            val ra = "%.1f".format(raDeg)
            val dec = "%.1f".format(abs(decDeg))
            val sign = if (decDeg >= 0) "+" else "-"
            val coordinates = if (zh) "赤经 ${ra}° · 赤纬 $sign$dec°" else "RA $ra° · Dec $sign$dec°"
            // Empty extras are dropped so the text has no empty " · " segments.
            val e = extras.filter { it.isNotEmpty() }.joinToString(" · ")
            metadata = if (e.isEmpty()) coordinates else "$e · $coordinates"
        }
        return SkySearchResult(
            id = resultId, category = category, name = primary,
            trailing = secondary, subtitle = metadata,
            raDeg = raDeg, decDeg = decDeg,
            objectType = objectType, planetId = planetId,
        )
    }
}
