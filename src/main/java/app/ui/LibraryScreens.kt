package app.ui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.calibration.SolarSystemRegistry
import app.catalog.ActionLambda
import app.celestial.ui.PendingUpload
import app.celestial.ui.PhotoSolveTask
import app.celestial.ui.TargetPickerLambda
import strings.AppStrings
import v4.AppDependencies

/** Runs [content] in a group of its own, as the Compose compiler would, so its remembered values stay apart. */
private inline fun <T> group(key: Int, content: () -> T): T {
    currentComposer.startReplaceGroup(key)
    try {
        return content()
    } finally {
        currentComposer.endReplaceGroup()
    }
}

private fun text(zh: String, en: String) = AppStrings.localized(zh = zh, en = en, language = AppStrings.language)

/**
 * Adding a photo: choose Sky, Solar System (a target first) or Moon, pick the photo, then confirm
 * it with its name; a sky photo to be solved online asks for consent once.
 */
@Composable
fun UploadScreen(
    navController: NavController,
    repository: AppDependencies,
    pendingState: MutableState<PendingUpload?>,
    targetState: MutableState<String?>,
) = group(24291) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val errorState = remember { mutableStateOf<String?>(null) }
    val categoryState = remember { mutableStateOf("sky") }
    val deepSkyWarning = remember { mutableStateOf(false) }
    val handler = remember {
        PickerHandler(scope, targetState, repository, context, errorState, categoryState, deepSkyWarning, pendingState)
    }
    val picker = rememberPhotoPicker(context as b.n_2, handler::onPhotoPicked)
    val pending = pendingState.value
    val choosingTarget = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            TextButton(onClick = {
                pendingState.value = null
                navController.popBackStack()
            }) { Text(text("返回", "Back")) }
            if (pending == null) Text(text("添加照片", "Add a photo"))
        }
        errorState.value?.let { Text(it) }
        if (deepSkyWarning.value) {
            PurchaseSheet(repository.purchaseViewModel, repository.plateStore.deepSkyCount()) { deepSkyWarning.value = false }
        }
        if (pending == null) {
            val target = targetState.value
            if (target != null) {
                TextButton(onClick = { picker.launch(PickVisualMediaRequest("image/*")) }) {
                    Text(text("选择照片：", "Choose photo: ") + SolarSystemRegistry.localizedName(target))
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = {
                    categoryState.value = "sky"
                    picker.launch(PickVisualMediaRequest("image/*"))
                }) { Text(text("天球照片", "Sky photo")) }
                TextButton(onClick = { choosingTarget.value = true }) { Text(text("太阳系照片", "Solar System photo")) }
                TextButton(onClick = {
                    categoryState.value = "moon"
                    picker.launch(PickVisualMediaRequest("image/*"))
                }) { Text(text("月球照片", "Moon photo")) }
            }
            // The Solar System target list (TargetPickerLambda); a target that has a photo is marked, and its
            // upload asks before replacing it.
            if (choosingTarget.value && target == null) group(24295) {
                TargetPickerLambda(repository.plateStore.solarTargetIds(), { targetState.value = it }, targetState, 1).invoke(this, currentComposer, 0)
            }
        } else {
            // The first commit's upload screen (PhotoSolveTask 0 = UiHelpers.uploadConfirmScreen); a sky photo saved
            // without solving leaves it for pick_target (ActionLambda kind 2).
            group(24294) {
                val close = remember { b6.a_2 { pendingState.value = null; navController.popBackStack() } }
                val placeManually = remember { b6.c_2 { close.invoke(); ActionLambda(navController, 2, targetState).invoke(it) } }
                PhotoSolveTask(repository, pending, close, placeManually, 0).invoke(currentComposer, 0)
            }
        }
    }
}

@Composable
private fun rememberPhotoPicker(activity: b.n_2, onResult: (Uri?) -> Unit): ActivityResultLauncher<PickVisualMediaRequest> =
    remember {
        activity.activityResultRegistry.register(
            "myskypro.upload.photo",
            ActivityResultContracts.PickVisualMedia(),
            ActivityResultCallback { onResult(it) },
        )
    }
