/*
 * Turns the catalogue picker's states into list items: each invoke builds a PickerHandler and lets
 * its buildList add the prompt, query field, categories and results to the LazyListScope it is
 * given. The untyped states are cast to the MutableState types buildList expects, and a picked
 * result is forwarded to onSearch.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.calibration.SkySearchResult
import v4.AppDependencies

/**
 * The catalogue picker's list (CatalogPickerContent hands it to SkyUiUtils.SkyMapPanel): the
 * prompt, query, categories and results of PickerHandler.buildList; a tapped result goes to
 * [onSearch].
 */
class CatalogPickerList(
    private val onSearch: (Any?) -> Any?,
    private val prompt: String,
    private val queryState: l0.y0_2,
    private val categoryState: l0.y0_2,
    private val loadingState: l0.y0_2,
    private val resultsState: l0.y0_2,
    private val errorState: l0.y0_2,
    private val controller: AppDependencies,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // A new handler is built on each invoke; it shares only errorState and controller with the
        // list, and its other states are fresh.
        val handler = PickerHandler(
            controller.scope, mutableStateOf(null), controller, controller.application, errorState as MutableState<String?>,
            mutableStateOf(""), mutableStateOf(false), mutableStateOf(null),
        )
        // An empty prompt is passed as null.
        handler.buildList(
            scope as LazyListScope, prompt.ifEmpty { null }, queryState as MutableState<String>,
            categoryState as MutableState<app.calibration.CatalogCategory>, loadingState as MutableState<Boolean>,
            resultsState as MutableState<List<SkySearchResult>>, errorState,
        ) { onSearch.invoke(it) }
        return Unit
    }
}
