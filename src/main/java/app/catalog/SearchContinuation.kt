package app.catalog

import app.calibration.CatalogCategory
import app.calibration.SkySearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches one catalog category off the main thread and labels the results for
 * [preferredLanguage]. Any failure, including one while loading the catalog, is
 * returned as a failed [Result].
 */
internal suspend fun searchCatalog(store: SkyStore, category: CatalogCategory, query: String, language: String, preferredLanguage: String): Result<List<SkySearchResult>> = withContext(Dispatchers.Default) {
    runCatching {
        var entries = SkyStore.loadCategory(store, category)
        val term = query.trim()
        // Any language other than "chinese" selects the western system.
        val cat = if (language == "chinese") "chinese" else "western"
        if (category == CatalogCategory.constellations) {
            // Constellations of both systems (cncon: and con:) share one catalog;
            // without a query only the requested system is listed.
            entries = entries.filter {
                // With a query, constellations from both systems are searched.
                if (term.isNotEmpty()) true
                else if (cat == "chinese") it.resultId.startsWith("cncon:")
                else it.resultId.startsWith("con:")
            }
        }
        if (term.isNotEmpty()) {
            // An entry matches when one of its terms contains the normalized query
            // or is contained in it.
            entries = entries.filter { entry ->
                val needle = term.trim().lowercase().replace("\\s+".toRegex(), " ")
                needle.isEmpty() || entry.terms.any { needle in it || it in needle }
            }
        }
        // Without a query 80 entries are shown (200 for constellations); a query returns up to 200.
        entries.take(if (term.isEmpty() && category != CatalogCategory.constellations) 80 else 200)
            .map { it.localize(preferredLanguage) }
            .toList()
    }
}
