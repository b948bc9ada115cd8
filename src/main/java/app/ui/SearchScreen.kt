package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.celestial.ui.PendingUpload
import strings.AppStrings
import v4.AppDependencies

@Composable
fun SearchScreen(repository: AppDependencies, navController: NavController) =
    SectionScreen(AppStrings.localized(zh = "搜索", en = "Search", language = AppStrings.language), navController)
