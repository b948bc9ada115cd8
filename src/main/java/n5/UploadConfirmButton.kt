package n5

import app.celestial.ui.PhotoDialogComposables
import app.celestial.ui.ResetPhotoAction

/**
 * The confirm buttons of the upload screen's dialogs (UiHelpers.uploadConfirmScreen): kind 0 =
 * 同意并上传 (upload and solve online), kind 1 = 替换 (replace the target's photo); both run
 * ResetPhotoAction of their kind.
 */
class UploadConfirmButton(
    private val kind: Int,
    private val onDismiss: () -> Unit,
    private val onNeedManualPlace: (Any?) -> Any?,
    private val title: String,
    private val dialog: l0.y0_2,
    private val busy: l0.y0_2,
    private val transform: l0.y0_2,
    private val request: app.celestial.ui.PendingUpload,
    private val scope: Any?,
    private val container: v4.AppDependencies,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val action = ResetPhotoAction(
            kind, { onDismiss(); Unit }, { onNeedManualPlace(it) }, title, dialog, busy, transform, request,
            scope as r6.c_2, container,
        )
        val label = if (kind == 0) PhotoDialogComposables.solveOnlineComposable else PhotoDialogComposables.variant1Composable
        i0.w2_2.i(action, null, !(busy.value as Boolean), null, null, null, label, composer as l0.p_2, 805306374, 506)
        return Unit
    }
}
