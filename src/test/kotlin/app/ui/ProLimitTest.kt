/*
 * Checks PhotoLoader against the free-version limit. With five sky plates already in the store,
 * loading a picked photo in the "sky" category sets the warning and leaves no pending upload. The
 * same file in the "moon" category still loads as a pending upload of kind "moon".
 */
package app.ui

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.calibration.SkyPlatePhase
import app.calibration.SkyPlateRecord
import app.celestial.ui.PendingUpload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import v4.AppDependencies

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProLimitTest {
    @Test
    fun aFreeUserIsHeldAtFiveSkyPhotosWhileMoonPhotosStillLoad() {
        val app: Application = RuntimeEnvironment.getApplication()
        val graph = AppDependencies(app)
        // Five successful records with empty paths and zero sizes fill the free quota of sky
        // photos.
        repeat(5) { graph.plateStore.upsert(SkyPlateRecord("p$it", "Sky $it", SkyPlatePhase.success, "", "", "", "", "", 0, 0, 0)) }
        val picked = File(app.filesDir, "picked.jpg")
        // An 8×8 JPEG written to the files directory, then read back through a file Uri.
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val warning = mutableStateOf(false)
        val photo = mutableStateOf<PendingUpload?>(null)
        val category = mutableStateOf("sky")
        // Each call builds a new PhotoLoader over the same states. The second load therefore sees
        // the category changed to "moon" and writes into the same warning and photo states.
        fun load() = runBlocking {
            PhotoLoader(graph, app, Uri.fromFile(picked), mutableStateOf(null), mutableStateOf(null), category, warning, photo).load()
        }

        load()
        assertTrue(warning.value)
        assertNull(photo.value)

        category.value = "moon"
        load()
        assertEquals("moon", photo.value!!.kind)
    }
}
