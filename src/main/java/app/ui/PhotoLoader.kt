/*
 * Turns a picked image URI into a PendingUpload. load decodes the image on the IO dispatcher, then
 * picks a mode from the selected id and the category. Deep-sky photos are checked against a
 * saved-count limit. The method then builds a localized title with a timestamp and publishes the
 * upload. The selected id is cleared after a publish or after the limit is hit, but it stays as it
 * is when decoding fails.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.celestial.ui.PendingUpload
import v4.AppDependencies
import strings.AppStrings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoLoader(
    private val dependencies: AppDependencies,
    private val context: Context,
    private val uri: Uri,
    private val errorState: MutableState<String?>,
    private val selectedState: MutableState<String?>,
    private val categoryState: MutableState<String>,
    private val deepSkyWarning: MutableState<Boolean>,
    private val photoState: MutableState<PendingUpload?>,
) {
    suspend fun load() {
        val image = withContext(Dispatchers.IO) {
            ImageDecoder.decode(context, uri)
        }
        // A decode failure only sets the error, leaving selectedState and photoState untouched.
        if (image == null) {
            errorState.value = AppStrings.localized("无法读取这张图片", "Couldn’t read this photo", AppStrings.language)
            return
        }
        // A selected id wins over the category, so a moon category with an id set still gives
        // "solarSystem".
        val mode = when {
            selectedState.value != null -> "solarSystem"
            categoryState.value == "moon" -> "moon"
            else -> "deepsky"
        }
        if (mode == "deepsky") {
            // The limit is checked before any title or upload is built, so photoState stays
            // unchanged when the warning is shown.
            val stars = dependencies.plateStore.deepSkyCount()
            // Deep-sky photos stop at five while access is not unlocked.
            if (!dependencies.purchaseViewModel.state.value.unlocked && stars >= 5) {
                deepSkyWarning.value = true
                selectedState.value = null
                return
            }
        }
        val date = Date()
        // Both patterns give month, day and 24-hour time, with Chinese characters or an English
        // short month name.
        val time = if (AppStrings.isChinese(AppStrings.language)) {
            SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(date)
        } else {
            SimpleDateFormat("MMM d HH:mm", Locale.US).format(date)
        }
        val displayTitle = when {
            mode == "solarSystem" -> AppStrings.localized("太阳系 $time", "Solar System $time", AppStrings.language)
            mode == "moon" -> AppStrings.localized("月球 $time", "Moon $time", AppStrings.language)
            else -> AppStrings.localized("星空 $time", "Sky $time", AppStrings.language)
        }
        // The selected id is read into the upload before it is cleared on the next line; the order
        // matters.
        photoState.value = PendingUpload(mode, image, displayTitle, selectedState.value)
        selectedState.value = null
    }
}
