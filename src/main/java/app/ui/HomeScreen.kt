/*
 * Composes the home screen: it reads the stored settings, the page's selected target and the plate
 * records, keeps the screen's flags in remembered state and hands them with the photo pickers to
 * SkyContent. Picks from either picker go to a remembered PickerHandler. That handler's error,
 * deep-sky warning and pending upload feed the error text, the Pro sheet and the upload route
 * check. The Solar System target sheet, the Pro sheet and the page's work dialogs are composed
 * after SkyContent when their states call for them.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.calibration.AppSettingsSnapshot
import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlatePhase
import app.calibration.SkyPlateRecord
import app.celestial.ui.PendingUpload
import app.ui.support.SkyStatusPanel
import app.util2.selectionDialog
import app.util2.rememberLauncher
import kotlinx.coroutines.flow.StateFlow
import v4.AppDependencies

/**
 * The home screen: SkyContent (mode pills, Search / Settings / Upload / Works, the selected
 * object's card) over the sky view, handed the graph's settings, the page's selection, the works being solved and
 * the photo pickers, whose picks PickerHandler loads into [pendingState] for the upload route.
 */
@Composable
fun HomeScreen(
    repository: AppDependencies,
    navController: NavController,
    targetState: MutableState<String?>,
    pendingState: MutableState<PendingUpload?>,
) {
    val composer = currentComposer
    val context = LocalContext.current
    val settings = k7.a_2.t(repository.settings.secondary as StateFlow<*>, composer)
    val selected = k7.a_2.t(repository.sky.sceneSettings.targetState, composer)
    val plates = k7.a_2.t(repository.plateStore.stateView as StateFlow<*>, composer)
    @Suppress("UNCHECKED_CAST")
    val worksCount = (plates.value as List<SkyPlateRecord>).count {
        it.targetKind == SkyPlateTargetKind.deepsky && (it.phase == SkyPlatePhase.queued || it.phase == SkyPlatePhase.processing)
    }
    val collapsed = remember { mutableStateOf(false) }
    val importState = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val category = remember { mutableStateOf("sky") }
    val deepSkyWarning = remember { mutableStateOf(false) }
    val locating = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Remembered once, so the handler keeps the scope and states of the first composition; both
    // pickers report to it, and it sets error, deepSkyWarning and pendingState.
    val handler = remember { PickerHandler(scope, targetState, repository, context, error, category, deepSkyWarning, pendingState) }
    val photoPicker = rememberLauncher(ActivityResultContracts.PickVisualMedia(), { handler.onPhotoPicked(it as Uri?) }, composer)
    val documentPicker = rememberLauncher(ActivityResultContracts.StartActivityForResult(), { handler.onActivityResult(it as ActivityResult) }, composer)
    val mode = (settings.value as AppSettingsSnapshot).mode
    // Reruns on each mode change: "moon" selects the moon category, and any other mode selects
    // sky.
    LaunchedEffect(mode) { category.value = if (mode == "moon") "moon" else "sky" }
    // Each new pendingState value reruns the upload route check.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(pendingState.value) { UploadRouteCheck(navController, pendingState as State<Any?>).checkAfterUpload() }
    SkyContent(
        repository, collapsed as l0.k2_2, navController as v3.a0_2, settings, selected, importState as l0.k2_2, context,
        photoPicker, documentPicker, worksCount, progress as l0.y0_2, error as l0.y0_2, object : f4.f_2 {},
    ).invoke(s.i0_2(0f, 0f, 0f, 0f), composer, 0)
    // A picker error is shown as plain text while it is set.
    error.value?.let { Text(it.toString()) }
    // Solar System mode: the target sheet; a picked target is set, the sheet closes and the picker opens.
    if (importState.value) {
        // Built on each composition while the sheet is open; onIdChanged gets the picked id, the
        // target and sheet states, and both launchers.
        val targets = LocationPermissionHandler(context, repository.settings, repository, error, locating)
        @Suppress("UNCHECKED_CAST")
        selectionDialog(repository.plateStore.solarTargetIds(), {
            targets.onIdChanged(it as String, targetState, importState,
                photoPicker as ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
                documentPicker as ManagedActivityResultLauncher<Intent, ActivityResult>)
        }, { importState.value = false }, composer, 0)
    }
    // Shows the Pro sheet with the current deep-sky count; dismissing it clears the flag.
    if (deepSkyWarning.value) {
        PurchaseSheet(repository.purchaseViewModel, repository.plateStore.deepSkyCount()) { deepSkyWarning.value = false }
    }
    // Composed on every pass; it shows nothing unless the page holds a pending delete or a
    // preview.
    WorkRequestDialogs(repository)
}

/** The sky view: the page's WebView under ComposeUtils.SkyStatusPanel (loading, the failure reason and Reload). */
@Composable
fun SkyView(repository: AppDependencies) = SkyStatusPanel(repository, currentComposer, 0)
