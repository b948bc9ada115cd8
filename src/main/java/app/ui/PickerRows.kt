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
import app.calibration.SkyCategory
import strings.AppStrings
import v4.AppDependencies

// The rows of the catalogue list PickerHandler.buildList lays out.

@Composable
fun PromptHeader(prompt: String) = Text(prompt)

@Composable
fun SearchQueryField(queryState: MutableState<String>) = OutlinedTextField(
    value = queryState.value,
    onValueChange = { queryState.value = it },
    label = { Text(AppStrings.localized(zh = "搜索", en = "Search", language = AppStrings.language)) },
    singleLine = true,
)

@Composable
fun CategoryFilter(categoriesState: MutableState<SkyCategory>, repository: AppDependencies) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (category in CatalogCategory.entries) {
            TextButton(onClick = { categoriesState.value = category }, enabled = categoriesState.value != category) {
                Text(category.name)
            }
        }
    }
}

@Composable
fun SearchError(errorState: MutableState<String?>) = Text(errorState.value.orEmpty())
