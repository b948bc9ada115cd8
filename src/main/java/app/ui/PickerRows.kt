/*
 * Composable rows for a catalogue picker: a prompt text, a single-line search field, one button
 * per category and an error line. The field and labels pick Chinese or English text through
 * AppStrings with the current language. Search edits and category taps are not written here; each
 * is handed to ProAction with kind 2 (the query state) or kind 3 (the category state).
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.calibration.CatalogCategory
import app.about.ProAction
import strings.AppStrings
import v4.AppDependencies

// The rows of the catalogue list PickerHandler.buildList lays out.

@Composable
fun PromptHeader(prompt: String) = Text(prompt)

/**
 * The field shows only what queryState holds, so typed text appears once that state has been
 * updated through ProAction.
 */
@Composable
fun SearchQueryField(queryState: MutableState<String>) = OutlinedTextField(
    value = queryState.value,
    onValueChange = { ProAction(it, 2, queryState).invoke() },
    label = { Text(AppStrings.localized(zh = "搜索", en = "Search", language = AppStrings.language)) },
    singleLine = true,
)

@Composable
fun CategoryFilter(categoriesState: MutableState<CatalogCategory>, repository: AppDependencies) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Buttons follow the enum's declaration order.
        for (category in CatalogCategory.entries) {
            // The button of the selected category is disabled, so tapping the chosen category
            // again does nothing.
            TextButton(onClick = { ProAction(category, 3, categoriesState).invoke() }, enabled = categoriesState.value != category) {
                Text(categoryLabel(category, AppStrings.language))
            }
        }
    }
}

/**
 * A null error shows as an empty Text, so the line stays in the layout.
 */
@Composable
fun SearchError(errorState: MutableState<String?>) = Text(errorState.value.orEmpty())

/**
 * The when has no else, so a new CatalogCategory entry fails to compile until it gets a label
 * here.
 */
private fun categoryLabel(category: CatalogCategory, language: String): String = when (category) {
    CatalogCategory.stars -> AppStrings.localized(zh = "恒星", en = "Stars", language = language)
    CatalogCategory.solar -> AppStrings.localized(zh = "太阳系", en = "Solar System", language = language)
    CatalogCategory.constellations -> AppStrings.localized(zh = "星座", en = "Constellations", language = language)
    CatalogCategory.messier -> AppStrings.localized(zh = "梅西耶", en = "Messier", language = language)
    // NGC and IC use the same label in every language.
    CatalogCategory.ngc -> "NGC"
    CatalogCategory.ic -> "IC"
}
