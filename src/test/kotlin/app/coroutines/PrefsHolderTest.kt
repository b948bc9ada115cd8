/*
 * Checks that PrefsHolder writes settings to the datastore file under the files directory and that
 * a second PrefsHolder reads them back. A string is written with putString, while a boolean and a
 * double are written by running PrefsWriteTask to completion. Removal is checked through a third
 * holder.
 */
package app.coroutines

import android.app.Application
import app.common.PrefsWriteTask
import app.prefs.BooleanPref
import app.prefs.DoublePref
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsHolderTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Settings written as SkyHelper writes them are in the file and read back by a new store. */
    @Test
    fun settingsSurviveANewStore() {
        val prefs = PrefsHolder(app)
        prefs.putString("myskypro.locale", "en-US")
        // runBlocking waits for each write, so the file exists with content before its size is
        // checked.
        runBlocking(EmptyCoroutineContext, PrefsWriteTask(prefs, BooleanPref("myskypro.layer.gridAltAz", true), null, 9))
        runBlocking(EmptyCoroutineContext, PrefsWriteTask(prefs, DoublePref("myskypro.latitudeDeg", 48.5), null, 9))
        assertTrue(File(app.filesDir, "datastore/myskypro.preferences_pb").length() > 0)

        val again = PrefsHolder(app)
        assertEquals("en-US", again.getString("myskypro.locale"))
        assertTrue(again.getBoolean("myskypro.layer.gridAltAz", false))
        assertEquals(48.5, again.getDouble("myskypro.latitudeDeg", 31.299), 0.0)
        // A key that was never written returns the default passed in, here 120.585.
        assertEquals(120.585, again.getDouble("myskypro.longitudeDeg", 120.585), 0.0)

        again.remove("myskypro.locale")
        // After remove, a holder opened afterwards returns null for the key.
        assertNull(PrefsHolder(app).getString("myskypro.locale"))
    }
}
