package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import app.about.ProAction
import app.about.PurchaseViewModel
import app.calibration.OptionalUpdate
import app.calibration.RequiredUpdate
import app.calibration.UrlUtils
import app.scene.WorkImagePreviewItem
import app.scene.WorkLibraryPendingDelete
import app.settings2.ContactCardLambda
import app.ui.support.ComposeUtils
import app.ui2.SettingsLambda
import strings.AppStrings
import v4.AppDependencies

/** The contact route: its way back, then ContactCardLambda's body (the feedback card, the addresses, the copied notice). */
@Composable
fun ContactScreen(navController: NavController) {
    val context = LocalContext.current
    val copied = remember { mutableStateOf<String?>(null) }
    Column {
        TextButton(onClick = { navController.popBackStack() }) {
            Text(AppStrings.localized(zh = "返回", en = "Back", language = AppStrings.language))
        }
        ContactCardLambda(context, copied, 1).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}

/**
 * The update notice once the update check found this version too old: the title (需要更新), for a
 * required update MinVersionText kind 0, the store link (UploadService kind 0) and, for an optional
 * one, 稍后 (DialogButtons kind 0), which acknowledges it (ClickActions kind 5) so it stays away.
 */
@Composable
fun UpdateNotice(repository: AppDependencies) {
    val composer = currentComposer as l0.p_2
    val update = k7.a_2.t(repository.updateChecker.updateStateFlow, composer).value
    val acknowledged = k7.a_2.t(repository.screens.acknowledged, composer).value == true
    val notice = (update as? RequiredUpdate)?.update ?: (update as? OptionalUpdate)?.update
    if (notice == null || (acknowledged && update is OptionalUpdate)) return
    val storeUrl = UrlUtils.validateUrl(notice.storeUrl)
    val optional = update is OptionalUpdate
    i0.w2_2.a(
        if (optional) ClickActions(repository, 5) else null, UploadService(LocalContext.current, storeUrl), null,
        if (optional) DialogButtons(repository, 0) else null, ComposableSingletons.SELECT_LABEL,
        if (optional) null else MinVersionText(storeUrl, 0), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0,
    )
}

/**
 * The page's requests on home: while the sky holds a pending delete, PHOTO_ACTION with the work's name, PHOTO_DIALOG
 * through ProAction kind 1 and DialogButtons kind 2; while it holds a preview, its title over SettingsLambda kind 0's
 * photo and DialogButtons kind 3. Dismissing clears the request (ClickActions kinds 1 and 2).
 */
@Composable
fun WorkRequestDialogs(repository: AppDependencies) {
    val composer = currentComposer as l0.p_2
    val pending = k7.a_2.t(repository.sky.selected, composer).value as WorkLibraryPendingDelete?
    val preview = k7.a_2.t(repository.sky.download, composer).value as WorkImagePreviewItem?
    if (pending != null) i0.w2_2.a(
        ClickActions(repository, 1), { TextButton({ ProAction(pending, 1, repository).invoke() }) { ComposableSingletons.PHOTO_DIALOG.invoke(composer, 0) } },
        null, DialogButtons(repository, 2), ComposableSingletons.PHOTO_ACTION, MinVersionText(pending.name, 1), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0,
    )
    if (preview != null) i0.w2_2.a(
        ClickActions(repository, 2), DialogButtons(repository, 3), null, null, MinVersionText(preview.title, 4),
        { SettingsLambda(preview.file, 0, preview.title).invoke(PaddingValues(0.dp), composer, 0) }, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0,
    )
}

/** The Pro sheet: ComposeUtils.SkyDialog with the free count [photoCount]; [onDismiss] closes it. */
@Composable
fun PurchaseSheet(viewModel: PurchaseViewModel, photoCount: Int, onDismiss: () -> Unit) =
    ComposeUtils.SkyDialog(viewModel, photoCount, { onDismiss() }, currentComposer, 0)
