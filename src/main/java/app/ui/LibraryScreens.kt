package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.celestial.ui.PendingUpload
import strings.AppStrings
import v4.AppDependencies

@Composable
fun LibraryScreen(repository: AppDependencies, navController: NavController, targetState: MutableState<String?>) =
    SectionScreen(AppStrings.localized(zh = "作品相册", en = "Works", language = AppStrings.language), navController)

@Composable
fun PickTargetScreen(repository: AppDependencies, navController: NavController, targetState: MutableState<String?>) =
    SectionScreen(AppStrings.localized(zh = "选择目标", en = "Pick target", language = AppStrings.language), navController)

@Composable
fun UploadScreen(
    navController: NavController,
    repository: AppDependencies,
    pendingState: MutableState<PendingUpload?>,
    targetState: MutableState<String?>,
) = SectionScreen(AppStrings.localized(zh = "上传", en = "Upload", language = AppStrings.language), navController)
