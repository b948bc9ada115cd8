package app.ui

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.calibration.CelestialType
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateRecord
import app.calibration.SolarSystemRegistry
import app.catalog.StateUpdateLambda
import app.catalog.ActionLambda
import app.celestial.ui.PendingUpload
import app.celestial.ui.PhotoSolveTask
import app.celestial.ui.TargetPickerLambda
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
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

/** The works library: Sky / Solar System / Moon tabs, each work with Show, View, Rename and Delete. */
@Composable
fun LibraryScreen(repository: AppDependencies, navController: NavController, targetState: MutableState<String?>) = group(24289) {
    val plates = remember { mutableStateOf(repository.plateStore.currentPlates()) }
    val overlays = remember { mutableStateOf(repository.moonStore.currentOverlays()) }
    LaunchedEffect(repository) {
        @Suppress("UNCHECKED_CAST")
        launch { (repository.moonStore.stateView as StateFlow<List<MoonOverlayRecord>>).collect { overlays.value = it } }
        @Suppress("UNCHECKED_CAST")
        (repository.plateStore.stateView as StateFlow<List<SkyPlateRecord>>).collect { plates.value = it }
    }
    val tab = remember { mutableStateOf("sky") }
    // The work a dialog or the viewer is open for: its id and whether it is a Moon photo.
    val renaming = remember { mutableStateOf<Pair<String, String>?>(null) }
    val deleting = remember { mutableStateOf<Pair<String, String>?>(null) }
    val viewing = remember { mutableStateOf<Pair<String, File?>?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            TextButton(onClick = { navController.popBackStack() }) { Text(text("返回", "Back")) }
            Text(text("作品相册", "Works"))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { tab.value = "sky" }, enabled = tab.value != "sky") { Text(text("天球", "Sky")) }
            TextButton(onClick = { tab.value = "solar" }, enabled = tab.value != "solar") { Text(text("太阳系", "Solar System")) }
            TextButton(onClick = { tab.value = "moon" }, enabled = tab.value != "moon") { Text(text("月球", "Moon")) }
        }
        val viewed = viewing.value
        val renamed = renaming.value
        val deleted = deleting.value
        if (viewed != null) {
            PhotoViewer(viewed.first, viewed.second) { viewing.value = null }
        } else if (renamed != null) {
            RenameDialog(renamed.second, onDismiss = { renaming.value = null }) { name ->
                val trimmed = name.trim()
                // A blank or unchanged name is not saved.
                if (trimmed.isNotEmpty() && trimmed != renamed.second) {
                    if (tab.value == "moon") {
                        repository.moonStore.renameOverlay(renamed.first, trimmed)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        repository.plateStore.update(renamed.first, StateUpdateLambda(trimmed, 1) as (SkyPlateRecord) -> SkyPlateRecord)
                    }
                }
                renaming.value = null
            }
        } else if (deleted != null) {
            Text(text("删除作品", "Delete Work"))
            Text(deleted.second)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { deleting.value = null }) { Text(text("取消", "Cancel")) }
                TextButton(onClick = {
                    if (tab.value == "moon") repository.moonStore.deleteOverlay(deleted.first) else repository.solver.deleteRecord(deleted.first)
                    deleting.value = null
                }) { Text(text("删除", "Delete")) }
            }
        } else if (tab.value == "moon") {
            if (overlays.value.isEmpty()) Text(text("还没有作品", "No photos yet"))
            for (overlay in overlays.value) {
                WorkCard(
                    overlay.name,
                    text("已保存到月球", "Saved to the Moon"),
                    onShow = {
                        // The scene goes to the Moon and aligns on this photo.
                        for (command in repository.moonStore.moonCommands(overlay.id)) repository.sky.bridge.call(command.method, command.params)
                        navController.popBackStack()
                    },
                    onView = { viewing.value = overlay.name to repository.moonStore.overlayImage(overlay) },
                    onRename = { renaming.value = overlay.id to overlay.name },
                    onDelete = { deleting.value = overlay.id to overlay.name },
                )
            }
        } else {
            val kind = if (tab.value == "solar") CelestialType.solarSystem else CelestialType.deepsky
            val shown = plates.value.filter { it.targetKind == kind }
            if (shown.isEmpty()) Text(text("还没有作品", "No photos yet"))
            for (plate in shown) {
                WorkCard(
                    plate.name,
                    plate.statusText(),
                    onShow = {
                        repository.solver.navigateToRecord(plate.id)
                        navController.popBackStack()
                    },
                    onView = { viewing.value = plate.name to repository.plateStore.plateImage(plate) },
                    onRename = { renaming.value = plate.id to plate.name },
                    onDelete = { deleting.value = plate.id to plate.name },
                )
            }
        }
    }
}

@Composable
private fun WorkCard(name: String, status: String, onShow: () -> Unit, onView: () -> Unit, onRename: () -> Unit, onDelete: () -> Unit) {
    Column {
        Text(name)
        Text(status)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onShow) { Text(text("显示 $name", "Show $name")) }
            TextButton(onClick = onView) { Text(text("查看 $name", "View $name")) }
            TextButton(onClick = onRename) { Text(text("编辑 $name", "Edit $name")) }
            TextButton(onClick = onDelete) { Text(text("删除 $name", "Delete $name")) }
        }
    }
}

/** The "Photo Name" dialog: a name field with Save and Cancel. */
@Composable
private fun RenameDialog(current: String, onDismiss: () -> Unit, onSave: (String) -> Unit) = group(24292) {
    val name = remember { mutableStateOf(current) }
    Text(text("图片名称", "Photo Name"))
    OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onDismiss) { Text(text("取消", "Cancel")) }
        TextButton(onClick = { onSave(name.value) }) { Text(text("保存", "Save")) }
    }
}

/** The photo viewer: the work's stored image at a zoom of 1 to 6 times. */
@Composable
private fun PhotoViewer(name: String, file: File?, onClose: () -> Unit) = group(24293) {
    val zoom = remember { mutableStateOf(1) }
    val bounds = remember(file) {
        BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file?.path, it) }
    }
    Text(name)
    Text(if (file == null) text("找不到图片", "Image not found") else "${file.name} ${bounds.outWidth} × ${bounds.outHeight} · ${zoom.value}×")
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { zoom.value = (zoom.value - 1).coerceAtLeast(1) }, enabled = zoom.value > 1) { Text("−") }
        TextButton(onClick = { zoom.value = (zoom.value + 1).coerceAtMost(6) }, enabled = zoom.value < 6) { Text("+") }
        TextButton(onClick = onClose) { Text(text("关闭", "Close")) }
    }
}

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
            Text(text("免费版可保存 5 张天球图片。解锁 Pro，继续添加作品。", "The free version holds 5 sky photos. Unlock Pro to add more."))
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

/** Renames a Moon photo: the list changes, then the index is saved, and a failed save puts the old name back. */
private fun app.catalog.SkyStore.renameOverlay(id: String, name: String) {
    @Suppress("UNCHECKED_CAST")
    val overlays = state as kotlinx.coroutines.flow.MutableStateFlow<List<MoonOverlayRecord>>
    val before = overlays.value
    overlays.value = before.map { if (it.id == id) it.copy(name = name) else it }
    if (!persist()) overlays.value = before
}
