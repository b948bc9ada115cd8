/*
 * Composable page body that builds a title from heading, with the empty string when heading is
 * null, and a back button that calls onClose. Below it runs CatalogPickerContent with the prompt,
 * the query, category, loading, results and error states, and the container. Values the list
 * reports reach onPick unchanged.
 */
package app.ui2

import app.settings.CatalogPickerContent
import app.util2.ArrowBack
import androidx.compose.material.icons.Icons
import v4.AppDependencies

/**
 * The catalogue picker's page (UiHelpers.catalogPicker): a top bar with the heading and the way
 * back, over the search list ([CatalogPickerContent]).
 */
class CatalogPickerPage(
    private val heading: String?,
    private val onClose: () -> Unit,
    private val prompt: String?,
    private val container: AppDependencies,
    private val onPick: (Any?) -> Any?,
    private val query: l0.y0_2,
    private val category: l0.y0_2,
    private val loading: l0.y0_2,
    private val results: l0.y0_2,
    private val error: l0.y0_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as l0.p_2
        val title = t0.a_2(-1, { c: Any?, _: Any? -> i0.s7.b(heading ?: "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as l0.p_2, 0, 0, 131070) }, true)
        // The button is built enabled and calls onClose; the arrow icon takes its content
        // description from AppStrings.closeDescription.
        val back = t0.a_2(-2, { c: Any?, _: Any? ->
            i0.w2_2.f(onClose, null, true, null, t0.a_2(-3, { c2: Any?, _: Any? -> i0.z1_2.b(Icons.AutoMirrored.Filled.ArrowBack, strings.AppStrings.closeDescription(), null, 0L, c2 as l0.p_2, 0, 0) }, true), c as l0.p_2, 0, 0)
        }, true)
        i0.x_2.b(title, null, back, null, 0f, null, null, composer, 0)
        // Rebuilt on every invocation; it forwards each value to onPick and returns onPick's
        // result.
        val onSearch: (Any?) -> Any? = { onPick(it) }
        // A null prompt becomes the empty string; the five states are passed as the same objects
        // this page holds, so writes made by the content reach every holder of them.
        t0.f_2.b(
            -1433113911,
            CatalogPickerContent(onSearch, prompt ?: "", query, category, loading, results, error, container),
            composer
        ).invoke(s.i0_2(0f, 0f, 0f, 0f), composer, 0)
        // Returns Unit once the title row and the content are emitted.
        return Unit
    }
}
