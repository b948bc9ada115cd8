package app.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.calibration.CelestialType
import app.calibration.JobState
import app.calibration.SkyPlateRecord
import app.ui.support.SkyStatusPanel
import kotlinx.coroutines.flow.StateFlow
import v4.AppDependencies

/**
 * The home screen: the first commit's SkyContent (mode pills, Search / Settings / Upload / Works, the selected
 * object's card) over the sky view, handed the graph's settings, the page's selection and the works being solved.
 */
@Composable
fun HomeScreen(repository: AppDependencies, navController: NavController) {
    val composer = currentComposer
    val context = LocalContext.current
    val settings = k7.a_2.t(repository.settings.secondary as StateFlow<*>, composer)
    val selected = k7.a_2.t(repository.sky.sceneSettings.targetState, composer)
    val plates = k7.a_2.t(repository.plateStore.stateView as StateFlow<*>, composer)
    @Suppress("UNCHECKED_CAST")
    val worksCount = (plates.value as List<SkyPlateRecord>).count {
        it.targetKind == CelestialType.deepsky && (it.phase == JobState.queued || it.phase == JobState.processing)
    }
    val collapsed = remember { mutableStateOf(false) }
    val importState = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    // Upload in Solar System mode asks for the target first (UploadAction raises importState): the upload route,
    // where the Solar System photo shows the target list (TargetPickerLambda).
    LaunchedEffect(importState.value) {
        if (importState.value) {
            importState.value = false
            navController.navigate("upload")
        }
    }
    // The photo is picked on the upload route: the pickers that Upload starts open it.
    val picker = remember { c.k_2(c.a_2().also { it.a = UploadRoute(navController) }) }
    SkyContent(
        repository, collapsed as l0.k2_2, navController as v3.a0_2, settings, selected, importState as l0.k2_2, context,
        picker, picker, worksCount, progress as l0.y0_2, error as l0.y0_2, object : f4.f_2 {},
    ).invoke(s.i0_2(0f, 0f, 0f, 0f), composer, 0)
    WorkRequestDialogs(repository)
}

/** A picker that opens the upload route, where the photo is picked. */
private class UploadRoute(val navController: NavController) : ActivityResultLauncher<Any>() {
    override fun launch(input: Any?) = navController.navigate("upload")
    override fun unregister() {}
}

/** The sky view: the page's WebView under ComposeUtils.SkyStatusPanel (loading, the failure reason and Reload). */
@Composable
fun SkyView(repository: AppDependencies) = SkyStatusPanel(repository, currentComposer, 0)
