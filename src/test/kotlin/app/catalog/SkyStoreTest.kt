/*
 * Exercises SkyStore rooted in the application's files directory. Plates are saved through
 * CelestialPlateStore, added with upsert, and then checked in a freshly opened SkyStore over the
 * same root and on disk. On reopening, a plate still pending upload is dropped and its folder
 * deleted, an uploading plate becomes solving with its job id kept, and an unparsable index yields
 * an empty list while the plate files stay. Legacy moon overlay files are imported once into
 * overlay folders and can be deleted. The last test searches the bundled catalogue in English and
 * Chinese through searchCatalog.
 */
package app.catalog

import android.content.Context
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import app.calibration.CatalogCategory
import app.calibration.MoonOverlayPoseCompanion
import app.calibration.SkyPlatePhase
import app.calibration.SkyPlateTargetKind
import app.imaging.ImageCodec
import app.sky.images.CelestialPlateStore
import app.sky.images.MoonOverlayStore
import app.sky.images.SkyPlatePreparedImages
import app.sky.lifecycle.AssetReader
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SkyStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val root: File = context.filesDir

    /**
     * A blank 64×48 bitmap encoded as JPEG at quality 80. The tests need valid image bytes, not
     * any particular content.
     */
    private fun jpeg(): ByteArray = ImageCodec.encodeJpeg(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888), 80)

    /**
     * Saves the same image three times under a new id. Giving a planet makes the plate a solar
     * target; otherwise it is deep sky. The assertion fails the test right here if upsert does not
     * return true.
     */
    private fun savePlate(store: SkyStore, name: String, planet: String? = null) = CelestialPlateStore.savePlate(
        SkyPlatePreparedImages(jpeg(), jpeg(), jpeg(), 64, 48), app.sky.images.newUuid(), name,
        if (planet == null) SkyPlateTargetKind.deepsky else SkyPlateTargetKind.solar, planet, root,
    ).also { assertTrue(store.upsert(it)) }

    @Test
    fun plateIsSavedReloadedAndRepairedAtStartUp() {
        val store = SkyStore(root, 1)
        val stale = savePlate(store, "never uploaded")
        val sent = savePlate(store, "M42")
        // Only the second plate moves to uploading with a server job id. The first one stays
        // pendingUpload, as checked two lines below.
        store.update(sent.id) { it.copy(phase = SkyPlatePhase.uploading, serverJobId = "job-7") }
        assertTrue(File(root, "MySkyPro/user/celestial-plates/index.json").isFile)
        assertEquals(SkyPlatePhase.pendingUpload, stale.phase)

        // A new store over the same root reads the index and repairs it. Only the uploaded plate
        // survives, its phase is moved to solving, and its job id is kept.
        val reopened = SkyStore(root, 1).currentPlates()
        assertEquals(listOf(sent.id), reopened.map { it.id })
        assertEquals(SkyPlatePhase.solving, reopened[0].phase)
        assertEquals("job-7", reopened[0].serverJobId)
        assertFalse(CelestialPlateStore.getPlateDir(stale.id, root).exists())
        assertTrue(File(CelestialPlateStore.getPlateDir(sent.id, root), "solve.jpg").isFile)
        // A third open gives equal records, and the index file itself now holds the solving phase,
        // so the repair was written back.
        assertEquals(reopened, SkyStore(root, 1).currentPlates())
        assertTrue(File(root, "MySkyPro/user/celestial-plates/index.json").readText().contains("\"phase\":\"solving\""))

        // A truncated index: the store starts with no plates, but the surviving plate's solve.jpg
        // is left on disk.
        File(root, "MySkyPro/user/celestial-plates/index.json").writeText("[{")
        assertTrue(SkyStore(root, 1).currentPlates().isEmpty())
        assertTrue(File(CelestialPlateStore.getPlateDir(sent.id, root), "solve.jpg").isFile)
    }

    @Test
    fun renameAndDeleteReachTheIndexAndTheFiles() {
        val store = SkyStore(root, 1)
        // The planet "mar" makes this a solar plate. The rename is seen by a store opened
        // afterwards, so it reached the index.
        val plate = savePlate(store, "first name", planet = "mar")
        store.rename(plate.id, "Orion")
        assertEquals("Orion", SkyStore(root, 1).currentPlates().single().name)

        // Deleting removes both the index entry and the plate's directory.
        store.deletePlate(plate.id)
        assertTrue(SkyStore(root, 1).currentPlates().isEmpty())
        assertFalse(CelestialPlateStore.getPlateDir(plate.id, root).exists())
    }

    @Test
    fun legacyMoonOverlaysAreImportedOnceAndCanBeDeleted() {
        val legacyId = "0f8fad5b-d9cb-469f-a165-70867728950e"
        File(root, "MySkyPro/user/moon-overlay").mkdirs()
        // Two legacy sources exist: a single moon-overlay.jpg file and a folder holding a file
        // named by the fixed id. Both are imported, and the id-named one comes second.
        File(root, "MySkyPro/user/moon-overlay.jpg").writeBytes(jpeg())
        File(root, "MySkyPro/user/moon-overlay/$legacyId.jpg").writeBytes(jpeg())

        val overlays = SkyStore(root, 0).currentOverlays()
        assertEquals(2, overlays.size)
        assertEquals(legacyId, overlays[1].id)
        // The second imported overlay gets the pose for index 1, and its image is moved into its
        // own overlay folder as overlay.jpg.
        assertEquals(MoonOverlayPoseCompanion.fromIndex(1), overlays[1].pose)
        assertTrue(File(MoonOverlayStore.getOverlayDir(legacyId, root), "overlay.jpg").isFile)
        // Opening again gives an equal list, so the legacy files are not imported a second time.
        assertEquals(overlays, SkyStore(root, 0).currentOverlays())

        val store = SkyStore(root, 0)
        store.deleteOverlay(legacyId)
        // After deleting the imported overlay, a reopened store lists only the other one, and the
        // deleted overlay's folder is gone.
        assertEquals(listOf(overlays[0].id), SkyStore(root, 0).currentOverlays().map { it.id })
        assertFalse(MoonOverlayStore.getOverlayDir(legacyId, root).exists())
    }

    @Test
    fun catalogueSearchFindsNamesInEitherLanguage() = runBlocking {
        // This store reads the bundled catalogue through AssetReader rather than a files root.
        val store = SkyStore(AssetReader(context))
        // Each search passes "western" and unwraps with getOrThrow, so a failed search fails the
        // test instead of reading as no matches.
        suspend fun search(category: CatalogCategory, query: String, language: String) =
            searchCatalog(store, category, query, "western", language).getOrThrow()

        val sirius = search(CatalogCategory.stars, "sirius", "en-US").single()
        assertEquals("Sirius", sirius.name)
        // A star's subtitle joins its designation, magnitude, right ascension and declination,
        // separated by " · ".
        assertEquals("α CMa · mag -1.5 · RA 101.3° · Dec -16.7°", sirius.subtitle)
        // Chinese queries match Chinese names and return the Chinese name. A Messier result is
        // compared by its id.
        assertEquals("天狼星", search(CatalogCategory.stars, "天狼", "zh-CN").single().name)
        assertEquals("M31", search(CatalogCategory.messier, "仙女座", "zh-CN").single().id)
        // A solar result carries the planet id "mar" for the English name Mars. A nonsense NGC
        // query returns an empty list, not an error.
        assertEquals("mar", search(CatalogCategory.solar, "Mars", "en-US").single().planetId)
        assertEquals("IC 434", search(CatalogCategory.ic, "马头", "zh-CN").single().id)
        assertTrue(search(CatalogCategory.ngc, "qwzxv", "en-US").isEmpty())
    }
}
