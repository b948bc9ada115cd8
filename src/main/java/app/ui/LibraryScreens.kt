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
import app.calibration.AppSettingsSnapshot
import app.calibration.CelestialType
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateRecord
import app.calibration.SolarSystemRegistry
import app.catalog.StateUpdateLambda
import app.celestial.ui.PendingUpload
import app.celestial.ui.saveMoonOverlay
import app.calibration.UploadProgress
import app.calibration.UploadStage
import app.sky.images.CelestialPlateStore
import android.graphics.Bitmap
import app.sky.images.MoonOverlayStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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

/** Solar System targets; one that already has a photo asks before it is replaced. */
@Composable
fun PickTargetScreen(repository: AppDependencies, navController: NavController, targetState: MutableState<String?>) = group(24290) {
    val replacing = remember { mutableStateOf<String?>(null) }
    val taken = repository.plateStore.solarTargetIds()
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            TextButton(onClick = { navController.popBackStack() }) { Text(text("返回", "Back")) }
            Text(text("选择目标", "Pick target"))
        }
        val pending = replacing.value
        if (pending != null) {
            Text(text("这颗行星已有一张作品，要替换吗？", "This planet already has a photo. Replace it?"))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { replacing.value = null }) { Text(text("取消", "Cancel")) }
                TextButton(onClick = {
                    targetState.value = pending
                    navController.popBackStack()
                }) { Text(text("替换", "Replace")) }
            }
        } else {
            for (target in SolarSystemRegistry.targetsWithoutEarth) {
                TextButton(onClick = {
                    if (target.id in taken) {
                        replacing.value = target.id
                    } else {
                        targetState.value = target.id
                        navController.popBackStack()
                    }
                }) { Text(SolarSystemRegistry.localizedName(target.id)) }
                if (target.id in taken) Text(text("已有作品", "Has a photo"))
            }
        }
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
                TextButton(onClick = { navController.navigate("pick_target") }) { Text(text("太阳系照片", "Solar System photo")) }
                TextButton(onClick = {
                    categoryState.value = "moon"
                    picker.launch(PickVisualMediaRequest("image/*"))
                }) { Text(text("月球照片", "Moon photo")) }
            }
        } else {
            group(24294) { ConfirmUpload(repository, navController, pendingState, targetState, pending, errorState) }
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

@Composable
private fun ConfirmUpload(
    repository: AppDependencies,
    navController: NavController,
    pendingState: MutableState<PendingUpload?>,
    targetState: MutableState<String?>,
    pending: PendingUpload,
    errorState: MutableState<String?>,
) {
    val scope = rememberCoroutineScope()
    val name = remember(pending) { mutableStateOf(pending.name) }
    val solveOnline = remember(pending) { mutableStateOf(pending.solveOnline) }
    val consentShown = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val settings = repository.settings
    @Suppress("UNCHECKED_CAST")
    val consented = { (settings.secondary as StateFlow<AppSettingsSnapshot>).value.onlineSolveConsented }
    val progress = remember { mutableStateOf<UploadProgress?>(null) }
    LaunchedEffect(repository) { repository.solver.uploadProgress.collect { progress.value = it } }
    val submit: () -> Unit = submit@{
        // Sky photos stop at five for a free user.
        if (pending.kind == "deepsky" && !repository.purchaseViewModel.state.value.isPro && repository.plateStore.deepSkyCount() >= 5) {
            errorState.value = text("免费版可保存 5 张天球图片。解锁 Pro，继续添加作品。", "The free version holds 5 sky photos. Unlock Pro to add more.")
            return@submit
        }
        val target = pending.solarTargetId
        if (pending.kind == "solarSystem" && target == null) {
            navController.navigate("pick_target")
            return@submit
        }
        pending.solveOnline = solveOnline.value
        saving.value = true
        scope.launch {
            try {
                when (pending.kind) {
                    "moon" -> {
                        withContext(Dispatchers.IO) {
                            repository.saveMoonOverlay(MoonOverlayStore.prepareImages(pending.bitmap), name.value)
                        }
                        repository.sky.setScene("moon", repository.settings)
                    }
                    "solarSystem" -> {
                        val images = withContext(Dispatchers.Default) {
                            CelestialPlateStore.preparePlateImages(cropSolarCircle(pending.bitmap), CelestialType.solarSystem)
                        }
                        // A target that has a photo was confirmed for replacing on the target list.
                        val overwrite = repository.plateStore.findSolarPlate(target!!) != null
                        val solver = repository.solver
                        solver.scope.launch { solver.uploadSolarSystem(images, name.value.trim(), target, overwrite) }
                        repository.sky.setScene("selrarel", repository.settings)
                    }
                    else -> {
                        val images = withContext(Dispatchers.Default) {
                            CelestialPlateStore.preparePlateImages(pending.bitmap, CelestialType.deepsky)
                        }
                        if (pending.solveOnline) {
                            repository.solver.solvePlate(images, name.value.trim())
                        } else {
                            repository.solver.savePlate(images, name.value.trim())
                        }
                    }
                }
                pendingState.value = null
                targetState.value = null
                navController.popBackStack()
            } catch (error: Exception) {
                errorState.value = error.message
            } finally {
                saving.value = false
            }
        }
    }
    Text(
        when (pending.kind) {
            "moon" -> text("确认贴到月球", "Confirm Moon Photo")
            else -> text("确认上传", "Confirm Upload")
        },
    )
    Text("${pending.bitmap.width} × ${pending.bitmap.height}")
    OutlinedTextField(
        value = name.value,
        onValueChange = { name.value = it },
        label = { Text(text("给这张图起个名字", "Name this photo")) },
        singleLine = true,
    )
    if (consentShown.value) {
        Text(text("在线解析会上传照片", "Online solving uploads this photo"))
        Text(
            AppStrings.select(
                "将把这张星空照片经加密连接发到 Astrometry.net（Nova）做星点匹配，以便贴上天球。这不是生成式 AI 聊天，仅用于解算天区坐标。关闭「在线解析」则照片只保存在本机。",
                "This sky photo will be sent over an encrypted connection to Astrometry.net (Nova) for plate matching so it can be pinned on the sky. This is not generative AI chat; it is only used to find sky coordinates. Turn off Solve online to keep the photo on this device only.",
                AppStrings.language,
            ),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { consentShown.value = false }) { Text(text("取消", "Cancel")) }
            TextButton(onClick = {
                settings.setOnlineConsented(true)
                consentShown.value = false
                submit()
            }) { Text(text("同意并上传", "Agree and Upload")) }
        }
        return
    }
    when (pending.kind) {
        "moon" -> Text(
            text(
                "确认后保存在本机，然后可以在月球页拖动、缩放和旋转。取消则不会保存这张图。",
                "Save it on this device, then drag, pinch, and rotate it on the Moon page. Cancel discards this photo.",
            ),
        )
        "solarSystem" -> Text(SolarSystemRegistry.localizedName(pending.solarTargetId.orEmpty()))
        else -> {
            TextButton(onClick = { solveOnline.value = !solveOnline.value }) {
                Text(text("在线解析", "Solve online") + if (solveOnline.value) ": On" else ": Off")
            }
            if (!solveOnline.value) Text(text("确认后选择天体位置，把作品贴到天球上。", "After you confirm, choose a sky position to pin this photo."))
        }
    }
    val label = when {
        pending.kind == "deepsky" && solveOnline.value -> text("上传", "Upload")
        pending.kind == "solarSystem" && repository.plateStore.findSolarPlate(pending.solarTargetId.orEmpty()) != null -> text("替换", "Replace")
        else -> text("保存", "Save")
    }
    if (saving.value) {
        val current = progress.value
        Text(
            when {
                current?.phase == UploadStage.uploading && current.totalBytes > 0 ->
                    text("正在上传 ", "Uploading ") + "${current.bytesSent * 100 / current.totalBytes}%"
                current?.phase == UploadStage.uploading -> text("正在上传", "Uploading")
                current?.phase == UploadStage.finishing -> text("即将完成…", "Finishing…")
                else -> text("正在保存图片…", "Saving photo…")
            },
        )
    } else {
        TextButton(onClick = {
            if (pending.kind == "deepsky" && solveOnline.value && !consented()) {
                consentShown.value = true
            } else {
                submit()
            }
        }) { Text(label) }
    }
}

/** Renames a Moon photo: the list changes, then the index is saved, and a failed save puts the old name back. */
private fun app.catalog.SkyStore.renameOverlay(id: String, name: String) {
    @Suppress("UNCHECKED_CAST")
    val overlays = state as kotlinx.coroutines.flow.MutableStateFlow<List<MoonOverlayRecord>>
    val before = overlays.value
    overlays.value = before.map { if (it.id == id) it.copy(name = name) else it }
    if (!persist()) overlays.value = before
}

/** The Solar System photo: the centred square of the picture, 512 to 2048 pixels a side. */
private fun cropSolarCircle(bitmap: Bitmap): Bitmap {
    val side = minOf(bitmap.width, bitmap.height)
    val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    val size = side.coerceIn(512, 2048)
    return if (size == side) square else Bitmap.createScaledBitmap(square, size, size, true)
}
