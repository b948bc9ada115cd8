/*
 * Bridges picker results and the search list. Results from the photo picker and the document
 * intent both go to one path: a null or rejected URI clears the selected id, and any other URI
 * starts a PhotoLoader in the given scope. buildList fills a lazy list with an optional prompt,
 * the query field and the category filter. After those come one of three things: an error item, a
 * no-matches item, or the results keyed by their id.
 */
package app.ui

import app.calibration.SkySearchResult

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.settings.CategoryItemContent
import app.settings.NoMatchesItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.calibration.CatalogCategory
import app.celestial.ui.PendingUpload
import v4.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickerHandler(
    private val scope: CoroutineScope,
    private val selectedState: MutableState<String?>,
    private val repository: AppDependencies,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val categoryState: MutableState<String>,
    private val deepSkyWarning: MutableState<Boolean>,
    private val photoState: MutableState<PendingUpload?>,
) {
    /**
     * A null URI means no image was chosen, so the pending selection is dropped.
     */
    fun onPhotoPicked(uri: Uri?) {
        if (uri == null) {
            selectedState.value = null
            return
        }
        // load is a suspend function, so it runs in the handler's scope and stops if that scope is
        // cancelled.
        scope.launch {
            PhotoLoader(repository, context, uri, errorState, selectedState, categoryState, deepSkyWarning, photoState).load()
        }
    }

    fun onActivityResult(result: ActivityResult) {
        // The URI is kept only when the result is RESULT_OK. A RESULT_CANCELED result yields null
        // even if it carries data.
        val uri = result.data?.data.takeIf { result.resultCode == Activity.RESULT_OK }
        if (uri == null) {
            selectedState.value = null
            return
        }
        scope.launch {
            PhotoLoader(repository, context, uri, errorState, selectedState, categoryState, deepSkyWarning, photoState).load()
        }
    }

    fun buildList(
        listScope: LazyListScope,
        prompt: String?,
        queryState: MutableState<String>,
        categoriesState: MutableState<CatalogCategory>,
        loadingState: MutableState<Boolean>,
        resultsState: State<List<SkySearchResult>>,
        searchErrorState: MutableState<String?>,
        onItemClick: (SkySearchResult) -> Unit,
    ) {
        if (prompt != null) {
            listScope.item("prompt") { PromptHeader(prompt) }
        }
        listScope.item("query") { SearchQueryField(queryState) }
        listScope.item("categories") { CategoryFilter(categoriesState, repository) }
        // Results are hidden only while loading with nothing to show yet.
        if (!loadingState.value || resultsState.value.isNotEmpty()) {
            // An error takes precedence over results. With loading on and 3 stale results, the
            // list still shows them; with loading on and no results, nothing follows the category
            // filter.
            if (searchErrorState.value != null) {
                listScope.item("error") { SearchError(searchErrorState) }
            } else if (resultsState.value.isEmpty()) {
                listScope.item("empty") { NoMatchesItem.invoke(this, currentComposer, 0) }
            } else {
                val results = resultsState.value
                // Adapts the typed click callback to the untyped signature CategoryItemContent
                // takes; passing anything but a SkySearchResult throws on the cast.
                val onClick: (Any?) -> Any? = { onItemClick(it as SkySearchResult) }
                // Items are keyed by result id, so Compose keeps item state across updates;
                // duplicate ids would make the lazy list throw.
                listScope.items(results.size, key = { results[it].id }) { index ->
                    CategoryItemContent(results, onClick).d(this, index, currentComposer, 0)
                }
            }
        }
    }
}
