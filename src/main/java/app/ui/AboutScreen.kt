package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.celestial.ui.PendingUpload
import strings.AppStrings
import v4.AppDependencies

@Composable
fun AboutScreen(repository: AppDependencies, navController: NavController) =
    SectionScreen(AppStrings.localized(zh = "关于", en = "About", language = AppStrings.language), navController)

@Composable
fun ContactScreen(navController: NavController) =
    SectionScreen(AppStrings.localized(zh = "联系我们", en = "Contact", language = AppStrings.language), navController)
