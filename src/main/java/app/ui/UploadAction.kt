package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import app.calibration.AppSettingsSnapshot
import app.util.postSkyMessage
import v4.AppDependencies

/**
 * The Upload button: the last pick's error is cleared; in Solar System mode the target sheet opens first
 * (importState); otherwise the photo picker opens. What is picked goes through the picker's result handler.
 */
class UploadAction(
    val repository: AppDependencies,
    val configState: l0.y0_2,
    val importState: l0.k2_2,
    val progressState: l0.y0_2,
    val errorState: l0.y0_2,
    val context: Context,
    val pickerLauncher: c.k_2,
    val documentLauncher: c.k_2,
) : h6.f_2, () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        errorState.value = null
        if ((configState.value as AppSettingsSnapshot).mode == "selrarel") {
            (importState as l0.y0_2).value = true
        } else {
            context.postSkyMessage(
                pickerLauncher as ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
                documentLauncher as ManagedActivityResultLauncher<Intent, ActivityResult>,
            )
        }
        return Unit
    }
}
