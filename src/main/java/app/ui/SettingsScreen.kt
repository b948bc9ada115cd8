package app.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.about.ProUiAction
import app.calibration.AppSettingsSnapshot
import app.calibration.OptionalUpdate
import app.calibration.RequiredUpdate
import app.coroutine.intrinsics.AppUtils.jsonObjectOf
import app.settings2.SettingsToggleLambda
import app.util.SkyHelper
import kotlinx.coroutines.flow.StateFlow
import strings.AppStrings
import v4.AppDependencies

/**
 * The settings screen: language, observer location, sky layers and constellation culture, the
 * Solar System animation, restore defaults, and the about / update / contact links. Every change
 * goes through the settings store's setters, which save it and update its snapshot.
 */
@Composable
fun SettingsScreen(repository: AppDependencies, navController: NavController) {
    // The group the Compose compiler would open here keeps this screen's remembered values apart
    // from those of the other routes composed at the same place.
    currentComposer.startReplaceGroup(1468011309)
    SettingsContent(repository, navController)
    currentComposer.endReplaceGroup()
}

@Composable
private fun SettingsContent(repository: AppDependencies, navController: NavController) {
    val settings = repository.settings
    @Suppress("UNCHECKED_CAST")
    val state = settings.secondary as StateFlow<AppSettingsSnapshot>
    val snapshot = remember { mutableStateOf(state.value) }
    LaunchedEffect(settings) { state.collect { snapshot.value = it } }
    val current = snapshot.value
    // Language, constellation culture and layers: saved, then sent to the sky page.
    val toggle = { variant: Int, value: Any -> SettingsToggleLambda(variant, settings, repository).invoke(value) }
    val language = current.locale
    val locationText = remember { mutableStateOf("${current.latitudeDeg}, ${current.longitudeDeg}") }
    val locationError = remember { mutableStateOf<String?>(null) }
    val resetPending = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // "Use my location": the permission request's answer goes to the location handler.
    val locating = remember { mutableStateOf(false) }
    val locationHandler = LocationPermissionHandler(context, settings, repository, locationError, locating)
    val locationPermissions = remember {
        (context as b.n_2).activityResultRegistry.register(
            "myskypro.settings.location",
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback { locationHandler.onPermissionsResult(it) },
        )
    }
    val update = repository.updateChecker.updateStateFlow.value
    val storeUrl = (update as? OptionalUpdate)?.update?.storeUrl ?: (update as? RequiredUpdate)?.update?.storeUrl
    val on = AppStrings.localized(zh = "开", en = "On", language = language)
    val off = AppStrings.localized(zh = "关", en = "Off", language = language)
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            TextButton(onClick = { navController.popBackStack() }) {
                Text(AppStrings.localized(zh = "返回", en = "Back", language = language))
            }
            Text(AppStrings.localized(zh = "设置", en = "Settings", language = language))
        }
        // Language: the stored tag is zh-CN or en-US, and the texts follow it at once.
        Text(AppStrings.localized(zh = "语言", en = "Language", language = language))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { toggle(0, "zh-CN") }, enabled = !AppStrings.isChinese(language)) { Text("中文") }
            TextButton(onClick = { toggle(0, "en-US") }, enabled = AppStrings.isChinese(language)) { Text("English") }
        }
        // Location: "latitude, longitude" in degrees, clamped to ±90 / ±180.
        Text(AppStrings.localized(zh = "观测位置", en = "Location", language = language) + ": ${current.latitudeDeg}, ${current.longitudeDeg}")
        OutlinedTextField(
            value = locationText.value,
            onValueChange = { locationText.value = it },
            label = { Text(AppStrings.localized(zh = "纬度, 经度", en = "Latitude, longitude", language = language)) },
            singleLine = true,
        )
        TextButton(onClick = {
            val parts = locationText.value.split(',').map { it.trim().toDoubleOrNull() }
            val latitude = parts.getOrNull(0)
            val longitude = parts.getOrNull(1)
            if (parts.size == 2 && latitude != null && longitude != null) {
                updateLocation(settings, repository, latitude.coerceIn(-90.0, 90.0), longitude.coerceIn(-180.0, 180.0))
                locationError.value = null
            } else {
                locationError.value = AppStrings.localized(zh = "请输入纬度和经度", en = "Enter a latitude and a longitude", language = language)
            }
        }) {
            Text(AppStrings.localized(zh = "应用位置", en = "Apply location", language = language))
        }
        TextButton(onClick = {
            locating.value = true
            locationPermissions.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }, enabled = !locating.value) {
            Text(AppStrings.localized(zh = "使用我的位置", en = "Use my location", language = language))
        }
        locationError.value?.let { Text(it) }
        // Sky layers, each saved and shown as on or off.
        Text(AppStrings.localized(zh = "图层", en = "Layers", language = language))
        LayerRow(AppStrings.localized(zh = "银河", en = "Milky Way", language = language), current.milkyWayVisible, on, off) { toggle(2, it) }
        LayerRow(AppStrings.localized(zh = "地景", en = "Landscape", language = language), current.landscapeVisible, on, off) { toggle(3, it) }
        LayerRow(AppStrings.localized(zh = "地平网格", en = "Alt-az grid", language = language), current.gridAltAzVisible, on, off) { toggle(4, it) }
        LayerRow(AppStrings.localized(zh = "赤道网格", en = "RA/Dec grid", language = language), current.gridRaDecVisible, on, off) { toggle(5, it) }
        LayerRow(AppStrings.localized(zh = "黄道", en = "Ecliptic", language = language), current.eclipticVisible, on, off) { toggle(6, it) }
        LayerRow(AppStrings.localized(zh = "星座连线", en = "Constellation lines", language = language), current.constellationLinesVisible, on, off) { toggle(7, it) }
        Text(AppStrings.localized(zh = "星座文化", en = "Constellation culture", language = language))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { toggle(1, "western") }, enabled = current.constellationMode != "western") {
                Text(AppStrings.localized(zh = "西方", en = "Western", language = language))
            }
            TextButton(onClick = { toggle(1, "chinese") }, enabled = current.constellationMode != "chinese") {
                Text(AppStrings.localized(zh = "中国", en = "Chinese", language = language))
            }
        }
        // Solar System animation: running, auto-rotate and days per second (halved or doubled).
        Text(AppStrings.localized(zh = "太阳系动画", en = "Solar System animation", language = language))
        LayerRow(AppStrings.localized(zh = "播放", en = "Running", language = language), current.selrarelRunning, on, off) { settings.setRunning(it); updateSelrarelOptions(repository, settings) }
        LayerRow(AppStrings.localized(zh = "自动旋转", en = "Auto-rotate", language = language), current.selrarelAutoRotate, on, off) { settings.setAutoRotate(it); updateSelrarelOptions(repository, settings) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(AppStrings.localized(zh = "每秒天数", en = "Days per second", language = language) + ": ${current.selrarelDaysPerSecond}")
            TextButton(onClick = { settings.setDaysPerSecond(current.selrarelDaysPerSecond / 2); updateSelrarelOptions(repository, settings) }) { Text("÷2") }
            TextButton(onClick = { settings.setDaysPerSecond(current.selrarelDaysPerSecond * 2); updateSelrarelOptions(repository, settings) }) { Text("×2") }
        }
        // Restore defaults asks once more; the confirmed action resets every setting, sends the whole
        // set to the page and clears the pending flag.
        if (!resetPending.value) {
            TextButton(onClick = { resetPending.value = true }) {
                Text(AppStrings.localized("恢复默认设置", "Restore Defaults", language))
            }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = {
                    ProUiAction(settings, repository, resetPending, 5).invoke()
                    locationText.value = "${state.value.latitudeDeg}, ${state.value.longitudeDeg}"
                    locationError.value = null
                }) {
                    Text(AppStrings.reset())
                }
                TextButton(onClick = { resetPending.value = false }) { Text(AppStrings.cancelLabel()) }
            }
        }
        TextButton(onClick = { navController.navigate("about") }) {
            Text(AppStrings.pick("关于 MySky Pro", "About MySky Pro", AppStrings.isChinese(language)))
        }
        // The update row opens the store link, when the update check has one.
        if (storeUrl != null) {
            TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))) }) {
                Text(AppStrings.pick("更新", "Update", AppStrings.isChinese(language)))
            }
        } else {
            Text(AppStrings.pick("更新", "Update", AppStrings.isChinese(language)))
            Text(AppStrings.pick("更新地址还没有配置", "The update link is not configured yet", AppStrings.isChinese(language)))
        }
        TextButton(onClick = { navController.navigate("contact") }) {
            Text(AppStrings.pick("联系我们", "Contact Us", AppStrings.isChinese(language)))
        }
    }
}

/** Saves the observer location and sends it to the sky page. */
fun updateLocation(settings: SkyHelper, repository: AppDependencies, latitudeDeg: Double, longitudeDeg: Double) {
    settings.setLatitude(latitudeDeg)
    settings.setLongitude(longitudeDeg)
    repository.sky.bridge.call("setLocation", jsonObjectOf("latitudeDeg" to latitudeDeg, "longitudeDeg" to longitudeDeg))
}

/** Shows or hides one layer of the sky page, named by the id the page uses for it. */
fun updateLayerVisibility(repository: AppDependencies, type: String, visible: Boolean) {
    repository.sky.bridge.call("setLayerVisibility", jsonObjectOf("type" to type, "visible" to visible))
}

/** Sends the Solar System animation options as the settings now hold them. */
private fun updateSelrarelOptions(repository: AppDependencies, settings: SkyHelper) {
    val options = settings.buildSyncCommands().first { it.name == "setSelrarelOptions" }
    repository.sky.bridge.call(options.name, options.payload)
}

@Composable
private fun LayerRow(title: String, visible: Boolean, on: String, off: String, onChange: (Boolean) -> Unit) {
    TextButton(onClick = { onChange(!visible) }) {
        Text("$title: ${if (visible) on else off}")
    }
}
