package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.calibration.CatalogCategory
import app.calibration.SkySearchResult
import app.catalog.ProgressCallback
import app.coroutine.intrinsics.AppUtils
import app.settings.NoMatchesItem
import strings.AppStrings
import v4.AppDependencies

/**
 * The catalogue search: a query, a category, and the matching objects. Without a query a category
 * lists its first 80 entries (200 for constellations); with one, up to 200 matches. Tapping a
 * result goes back home and flies the sky there ([flyTo]).
 */
@Composable
fun SearchScreen(repository: AppDependencies, navController: NavController) {
    val language = AppStrings.language
    val query = remember { mutableStateOf("") }
    val category = remember { mutableStateOf(CatalogCategory.stars) }
    val results = remember { mutableStateOf<List<SkySearchResult>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(query.value, category.value) {
        repository.catalog.search(category.value, query.value, language, "")
            .onSuccess { entries ->
                val limit = if (query.value.isNotBlank()) 200 else if (category.value == CatalogCategory.constellations) 200 else 80
                results.value = entries.take(limit).map { it.localize(language) }
                error.value = null
            }
            .onFailure { error.value = it.message ?: it.toString() }
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            TextButton(onClick = { navController.popBackStack() }) {
                Text(AppStrings.localized(zh = "返回", en = "Back", language = language))
            }
            Text(AppStrings.localized(zh = "搜索天体", en = "Search", language = language))
        }
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(AppStrings.localized(zh = "名称或编号", en = "Name or number", language = language)) },
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (each in CatalogCategory.entries) {
                TextButton(onClick = { category.value = each }, enabled = category.value != each) {
                    Text(categoryLabel(each, language))
                }
            }
        }
        error.value?.let { Text(it) }
        val shown = results.value
        if (shown != null && shown.isEmpty()) {
            NoMatchesItem.invoke(Unit, currentComposer, 0)
        } else if (shown != null) {
            LazyColumn {
                items(shown, key = { "${it.category}:${it.id}" }) { result ->
                    TextButton(onClick = { flyTo(repository, navController, result) }) {
                        Text(result.name)
                        result.trailing?.let { Text(it) }
                        Text(result.subtitle)
                    }
                }
            }
        }
    }
}

private fun categoryLabel(category: CatalogCategory, language: String): String = when (category) {
    CatalogCategory.stars -> AppStrings.localized(zh = "恒星", en = "Stars", language = language)
    CatalogCategory.solar -> AppStrings.localized(zh = "太阳系", en = "Solar System", language = language)
    CatalogCategory.constellations -> AppStrings.localized(zh = "星座", en = "Constellations", language = language)
    CatalogCategory.messier -> AppStrings.localized(zh = "梅西耶", en = "Messier", language = language)
    CatalogCategory.ngc -> "NGC"
    CatalogCategory.ic -> "IC"
}

/**
 * Back to home (home itself stays), then the sky flies to the result at zoom 4.2 (ActionLambda
 * kind 3's command): a planet by its id, anything else by id, coordinates and type.
 */
private fun flyTo(repository: AppDependencies, navController: NavController, result: SkySearchResult) {
    navController.popBackStack("home", false, false)
    val target = if (!result.planetId.isNullOrEmpty()) {
        AppUtils.jsonObjectOf("type" to "planets", "id" to result.planetId, "name" to result.name)
    } else {
        AppUtils.jsonObjectOf(
            "id" to result.id, "name" to result.name, "raDeg" to result.raDeg, "decDeg" to result.decDeg, "type" to result.objectType,
        )
    }
    repository.sky.sceneSource = ProgressCallback(repository.solver, 1)
    repository.sky.bridge.send("navigateTo", AppUtils.jsonObjectOf("target" to target, "options" to AppUtils.jsonObjectOf("zoom" to 4.2)))
}
