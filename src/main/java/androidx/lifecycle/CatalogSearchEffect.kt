package androidx.lifecycle

import l0.y0_2
import app.calibration.CatalogCategory
import strings.AppStrings
import v4.AppDependencies
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The catalogue picker's search effect (run again for each query, category and language): the
 * matches of the query, or a category's first 80 entries (200 constellations) without one, at
 * most 200 with one.
 */
class CatalogSearchEffect(
    private val container: AppDependencies,
    private val loading: y0_2,
    private val category: y0_2,
    private val query: y0_2,
    private val results: y0_2,
    private val error: y0_2,
    private val continuation: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { search() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun search() {
        val language = AppStrings.language
        loading.value = true
        val text = query.value as String
        val shown = category.value as CatalogCategory
        container.catalog.search(shown, text, language, "")
            .onSuccess { entries ->
                val limit = if (text.isNotBlank() || shown == CatalogCategory.constellations) 200 else 80
                results.value = entries.take(limit).map { it.localize(language) }
                error.value = null
            }
            .onFailure { error.value = it.message ?: it.toString() }
        loading.value = false
    }
}
