package app.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.calibration.CelestialType
import app.calibration.JobState
import app.calibration.SkyPlateRecord
import app.scene.Failed
import app.scene.LoadFailed
import app.scene.Loading
import app.scene.MissingEmbeddedSkyState
import app.scene.ReadyTimeoutState
import app.scene.SceneController
import app.webbridge.reloadButtonContent
import app.webview.WebViewConfigurator
import java.util.UUID
import java.util.WeakHashMap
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
    val settings = repository.settings
    val language = AppStrings.language
    // The Sky / Solar System / Moon switch: the scene goes to the page and into the settings.
    val select = { scene: String ->
        mode.value = scene
        repository.sky.setScene(scene, settings)
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SkyView(repository)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { select("sky") }, enabled = mode.value != "sky") {
                Text(AppStrings.localized(zh = "天球", en = "Sky", language = language))
            }
            TextButton(onClick = { select("selrarel") }, enabled = mode.value != "selrarel") {
                Text(AppStrings.localized(zh = "太阳系", en = "Solar System", language = language))
            }
            TextButton(onClick = { select("moon") }, enabled = mode.value != "moon") {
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

/** The sky page's WebView of each scene. */
private val skyPages = WeakHashMap<SceneController, WebView>()

/**
 * The sky view: the WebView that WebViewConfigurator sets up for the scene, with the load state
 * over it (a spinner while loading; on failure the reason and Reload).
 */
@Composable
fun SkyView(repository: AppDependencies) {
    // Keeps this view's remembered values apart from those of the routes composed in its place.
    currentComposer.startReplaceGroup(-1180043547)
    val scene = repository.sky
    val status = remember { mutableStateOf(scene.status.value) }
    LaunchedEffect(scene) { scene.status.collect { status.value = it } }
    val session = remember { mutableStateOf(scene.sessionId.value) }
    LaunchedEffect(scene) { scene.sessionId.collect { session.value = it } }
    val loadedSession = remember { arrayOf(session.value) }
    AndroidView(
        // One page per scene: coming back home shows it again, with its state and command queue.
        factory = { context ->
            synchronized(skyPages) {
                skyPages[scene]?.takeIf { it.context == context } ?: WebView(context).also {
                    WebViewConfigurator.configureWebView(it, scene, repository.settings, repository.resources, null)
                    scene.reset(repository.settings)
                    skyPages[scene] = it
                }
            }
        },
        // Reload gives the scene a new session; the page is then loaded again.
        update = { view ->
            if (loadedSession[0] != session.value) {
                loadedSession[0] = session.value
                view.reload()
            }
        },
    )
    val language = AppStrings.language
    when (val state = status.value) {
        Loading -> CircularProgressIndicator()
        is Failed -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val error = state.error
            Text(
                when (error) {
                    MissingEmbeddedSkyState.instance -> AppStrings.localized(zh = "未找到天球资源", en = "Sky resources missing", language = language)
                    is LoadFailed -> AppStrings.localized(zh = "天球加载失败", en = "Couldn’t load the sky", language = language)
                    ReadyTimeoutState.instance -> AppStrings.localized(zh = "天球启动超时", en = "Sky startup timed out", language = language)
                    else -> AppStrings.localized(zh = "天球进程已终止", en = "Sky process ended", language = language)
                }
            )
            Text(
                when (error) {
                    MissingEmbeddedSkyState.instance -> AppStrings.localized(
                        zh = "App 内没有嵌入 SkyWeb/index.html。请先构建 sky_web 并同步到 Android 工程后再运行。",
                        en = "SkyWeb/index.html is missing from the app. Build sky_web and sync it into the Android project.",
                        language = language,
                    )
                    is LoadFailed -> error.detail
                    ReadyTimeoutState.instance -> AppStrings.localized(
                        zh = "本地天球页面已打开，但未在限定时间内发出 ready。可以尝试重新加载。",
                        en = "The sky page opened but didn’t become ready in time. Try reloading.",
                        language = language,
                    )
                    else -> AppStrings.localized(
                        zh = "Web 内容进程被系统回收。这通常发生在内存压力较大时，请重新加载天球。",
                        en = "The web process was stopped, usually under memory pressure. Reload the sky.",
                        language = language,
                    )
                }
            )
            // Reload: a new session, then the scene starts again with the settings.
            TextButton(onClick = {
                scene.sessionId.value = UUID.randomUUID().toString()
                scene.applySettings(repository.settings)
            }) { reloadButtonContent() }
        }
        else -> {}
    }
    currentComposer.endReplaceGroup()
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
