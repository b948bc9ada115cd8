/*
 * Handles two UI events: choosing an id, and the result of a location-permission request.
 * onIdChanged stores the id and closes the sheet, then passes both pickers to postSkyMessage.
 * onPermissionsResult reads the newest last-known fix from the GPS, network and passive providers.
 * It clamps that fix and passes it to updateLocation; if there is no fix, it writes a localized
 * message into the shared error state. Each path through onPermissionsResult clears the shared
 * loading flag.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import v4.AppDependencies
import strings.AppStrings
import app.sky.SkyUiUtils.updateLocation
import app.util.SkyHelper
import app.util.postSkyMessage

class LocationPermissionHandler(
    private val context: Context,
    private val launcher: SkyHelper,
    private val repository: AppDependencies,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    fun onIdChanged(
        id: String,
        selectedState: MutableState<String?>,
        sheetState: MutableState<Boolean>,
        photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
        documentPicker: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) {
        selectedState.value = id
        sheetState.value = false
        context.postSkyMessage(photoPicker, documentPicker)
    }

    /**
     * The map goes from permission name to grant result, so an empty map counts as a refusal
     * because any returns false on it.
     */
    fun onPermissionsResult(granted: Map<String, Boolean>) {
        // Proceeds if at least one location permission was granted.
        if (!granted.values.any { it }) {
            errorState.value = AppStrings.localized(
                "未授权定位，请在系统设置中打开位置权限",
                "Location access is off. Enable it in Settings.",
                AppStrings.language,
            )
            loadingState.value = false
            return
        }
        // Permissions are checked again against the system before reading locations, since
        // getLastKnownLocation needs one of these two.
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val oldLocation = if (fine == PackageManager.PERMISSION_GRANTED || coarse == PackageManager.PERMISSION_GRANTED) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // runCatching turns a failing provider into null. The newest fix by time wins: a GPS
            // fix at time 1000 loses to a network fix at 2000. If all providers give null,
            // maxByOrNull yields null.
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                .mapNotNull { provider ->
                    runCatching { manager.getLastKnownLocation(provider) }.getOrNull()
                }
                .maxByOrNull { it.time }
        } else {
            null
        }
        if (oldLocation != null) {
            val valNorm = oldLocation.latitude
            val valNorm2 = oldLocation.longitude
            // Coordinates are clamped to valid ranges, so a latitude of 91.0 is sent as 90.0 and a
            // longitude of -181.0 as -180.0.
            updateLocation(
                launcher,
                repository,
                valNorm.coerceIn(-90.0, 90.0),
                valNorm2.coerceIn(-180.0, 180.0),
            )
            loadingState.value = false
        } else {
            errorState.value = AppStrings.localized("当前无法定位", "Location is unavailable", AppStrings.language)
            loadingState.value = false
        }
    }
}
