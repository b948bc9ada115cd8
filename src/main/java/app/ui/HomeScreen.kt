package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.calibration.CelestialType
import app.calibration.JobState
import app.calibration.SkyPlateRecord
import kotlinx.coroutines.flow.StateFlow
import strings.AppStrings
import v4.AppDependencies

/**
 * The home screen's controls over the sky view: the Sky / Solar System / Moon switch and the
 * Search (sky mode only), Settings, Upload and Works buttons. Works counts the deep-sky photos the
 * service is still solving.
 */
@Composable
fun HomeScreen(repository: AppDependencies, navController: NavController, mode: MutableState<String>) {
    val plates = remember { mutableStateOf(repository.plateStore.currentPlates()) }
    LaunchedEffect(repository) {
        @Suppress("UNCHECKED_CAST")
        (repository.plateStore.stateView as StateFlow<List<SkyPlateRecord>>).collect { plates.value = it }
    }
    val worksCount = plates.value.count {
        it.targetKind == CelestialType.deepsky && (it.phase == JobState.queued || it.phase == JobState.processing)
    }
    val language = AppStrings.language
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { mode.value = "sky" }, enabled = mode.value != "sky") {
                Text(AppStrings.localized(zh = "天球", en = "Sky", language = language))
            }
            TextButton(onClick = { mode.value = "selrarel" }, enabled = mode.value != "selrarel") {
                Text(AppStrings.localized(zh = "太阳系", en = "Solar System", language = language))
            }
            TextButton(onClick = { mode.value = "moon" }, enabled = mode.value != "moon") {
                Text(AppStrings.localized(zh = "月球", en = "Moon", language = language))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (mode.value == "sky") {
                TextButton(onClick = { navController.navigate("search") }) {
                    Text(AppStrings.localized(zh = "搜索", en = "Search", language = language))
                }
            }
            TextButton(onClick = { navController.navigate("settings") }) {
                Text(AppStrings.localized(zh = "设置", en = "Settings", language = language))
            }
            TextButton(onClick = { navController.navigate("upload") }) {
                Text(AppStrings.localized(zh = "上传", en = "Upload", language = language))
            }
            // A positive count is shown in the label: 3 gives "Works, 3 solving".
            TextButton(onClick = { navController.navigate("library") }) {
                Text(
                    if (worksCount > 0) {
                        AppStrings.localized(zh = "作品相册，$worksCount 张正在解析", en = "Works, $worksCount solving", language = language)
                    } else {
                        AppStrings.localized(zh = "作品相册", en = "Works", language = language)
                    }
                )
            }
        }
    }
}

/** A side screen whose content comes with a later issue: its title and a way back. */
@Composable
fun SectionScreen(title: String, navController: NavController) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            TextButton(onClick = { navController.popBackStack() }) {
                Text(AppStrings.localized(zh = "返回", en = "Back", language = AppStrings.language))
            }
            Text(title)
        }
    }
}
