package app.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.coroutines.PrefsHolder
import com.quararo.myskypro.MySkyProApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Use my location": the newest last-known fix is saved once a location permission is granted. */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionHandlerTest {
    private val app = RuntimeEnvironment.getApplication() as MySkyProApplication
    private val error = mutableStateOf<String?>(null)
    private val loading = mutableStateOf(true)
    private val handler = LocationPermissionHandler(app, app.graph.settings, app.graph, error, loading)

    private fun fix(provider: String, latitude: Double, longitude: Double, time: Long) = Location(provider).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = time
    }

    /** Runs the recomposition the state writes scheduled, so none is left pending for the next test. */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun grantedPermissionSavesTheNewestFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 10.0, 20.0, 1000L))
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 48.85, 2.35, 2000L))
        handler.onPermissionsResult(mapOf(Manifest.permission.ACCESS_COARSE_LOCATION to true))
        val stored = PrefsHolder(app)
        assertEquals(48.85, stored.getDouble("myskypro.latitudeDeg", 0.0), 0.0)
        assertEquals(2.35, stored.getDouble("myskypro.longitudeDeg", 0.0), 0.0)
        assertFalse(loading.value)
    }

    @Test
    fun refusedPermissionKeepsTheLocationAndSaysSo() {
        handler.onPermissionsResult(mapOf(Manifest.permission.ACCESS_FINE_LOCATION to false))
        assertEquals("未授权定位，请在系统设置中打开位置权限", error.value)
        assertEquals(0.0, PrefsHolder(app).getDouble("myskypro.latitudeDeg", 0.0), 0.0)
        assertFalse(loading.value)
    }
}
