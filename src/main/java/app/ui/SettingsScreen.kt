package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.celestial.ui.PendingUpload
import strings.AppStrings
import v4.AppDependencies

@Composable
fun SettingsScreen(repository: AppDependencies, navController: NavController) =
    SectionScreen(AppStrings.localized(zh = "设置", en = "Settings", language = AppStrings.language), navController)
