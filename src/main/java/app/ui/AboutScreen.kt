package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.about.ProUiAction
import app.about.PurchaseViewModel
import app.calibration.AppUpdateState
import app.calibration.OptionalUpdate
import app.calibration.RequiredUpdate
import app.calibration.UrlUtils
import app.sky2.SkyPageUtils
import app.ui.support.ComposeUtils
import strings.AppStrings
import v4.AppDependencies

/** The support addresses the contact screen lists. The first commit names none: one placeholder stands here. */
val AppStrings.contactEmails: List<String>
    get() = listOf("support@example.com")

/** A side screen's title and its way back. */
@Composable
private fun ScreenHeader(title: String, navController: NavController) {
    Row {
        TextButton(onClick = { navController.popBackStack() }) {
            Text(AppStrings.localized(zh = "返回", en = "Back", language = AppStrings.language))
        }
        Text(title)
    }
}

/** The app version and the bundled sky page's version (SkyWeb/version.json). */
@Composable
fun AboutScreen(repository: AppDependencies, navController: NavController) {
    val context = LocalContext.current
    val skyVersion = remember {
        SkyPageUtils.buildVersionLabel(
            runCatching { context.assets.open("SkyWeb/version.json").bufferedReader().use { it.readText() } }.getOrDefault("{}"),
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ScreenHeader(AppStrings.localized(zh = "关于", en = "About", language = AppStrings.language), navController)
        Text(AppStrings.localized("App", "App", AppStrings.language))
        Text("1.4.0 (7)")
        Text(AppStrings.localized("Sky", "Sky", AppStrings.language))
        Text(skyVersion)
    }
}

/** The support addresses, each with copy (clipboard plus a notice) and an e-mail link. */
@Composable
fun ContactScreen(navController: NavController) {
    val context = LocalContext.current
    val copied = remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ScreenHeader(AppStrings.localized(zh = "联系我们", en = "Contact", language = AppStrings.language), navController)
        for (address in AppStrings.contactEmails) {
            Row {
                TextButton(onClick = { IntentActions(context, address, 1).invoke() }) {
                    Text(address)
                }
                TextButton(onClick = { ProUiAction(context, address, copied, 2).invoke() }) {
                    Text(AppStrings.localized(zh = "复制", en = "Copy", language = AppStrings.language))
                }
            }
        }
        copied.value?.let {
            Text(AppStrings.pick("已复制邮箱：$it", "Email address copied: $it", AppStrings.language))
        }
    }
}

/**
 * The update notice once the update check found this version too old: the store link, and for an
 * optional update a way to put it off; a required one stays.
 */
@Composable
fun UpdateNotice(repository: AppDependencies) {
    val context = LocalContext.current
    val update = remember { mutableStateOf<AppUpdateState>(repository.updateChecker.updateStateFlow.value) }
    LaunchedEffect(repository) { repository.updateChecker.updateStateFlow.collect { update.value = it } }
    val dismissed = remember { mutableStateOf(false) }
    val state = update.value
    val notice = when (state) {
        is RequiredUpdate -> state.update
        is OptionalUpdate -> state.update
        else -> null
    }
    if (notice == null || (dismissed.value && state is OptionalUpdate)) return
    val storeUrl = UrlUtils.validateUrl(notice.storeUrl)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(AppStrings.localized("需要更新", "Update available", AppStrings.language))
        if (state is RequiredUpdate) {
            MinVersionText(storeUrl, 0).invoke(currentComposer, 0)
        }
        Row {
            TextButton(onClick = { IntentActions(context, storeUrl).invoke() }, enabled = storeUrl != null) {
                Text(AppStrings.localized("更新", "Update", AppStrings.language))
            }
            if (state is OptionalUpdate) {
                TextButton(onClick = { dismissed.value = true }) {
                    Text(AppStrings.localized("稍后", "Later", AppStrings.language))
                }
            }
        }
    }
}

/** The Pro sheet: ComposeUtils.SkyDialog with the free count [photoCount]; [onDismiss] closes it. */
@Composable
fun PurchaseSheet(viewModel: PurchaseViewModel, photoCount: Int, onDismiss: () -> Unit) =
    ComposeUtils.SkyDialog(viewModel, photoCount, b6.a_2 { onDismiss() }, currentComposer, 0)
