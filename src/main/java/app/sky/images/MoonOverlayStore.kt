/*
 * Stores moon overlay images next to a JSON index under MySkyPro/user/moon-overlays in the
 * documents directory. prepareImages encodes an overlay JPEG scaled with a 4096 limit at quality
 * 86 and a thumbnail with a 512 limit at quality 80. saveOverlay writes both into a lowercased
 * per-id directory, deletes that directory if a write fails, and returns a record whose paths come
 * from overlayPath. writeIndex serializes records to index.json.
 */
package app.sky.images

import android.graphics.Bitmap
import app.calibration.MoonOverlayPose
import app.calibration.MoonOverlayRecord
import app.files.FileHelper
import app.imaging.ImageCodec
import java.io.File
import kotlinx.serialization.builtins.ListSerializer

object MoonOverlayStore {
    fun overlayPath(id: String, fileName: String): String {
        // Lowercasing keeps this path in step with the directory that getOverlayDir creates.
        val safe = id.lowercase()
        return "user/moon-overlays/$safe/$fileName"
    }

    fun getOverlayRoot(docs: File?): File {
        // requireNotNull throws when docs is null.
        val root = File(requireNotNull(docs), "MySkyPro/user/moon-overlays")
        root.mkdirs()
        return root
    }

    fun getOverlayDir(id: String, docs: File?): File {
        return File(getOverlayRoot(docs), id.lowercase())
    }

    fun writeIndex(records: List<MoonOverlayRecord>, docs: File?) {
        getOverlayRoot(docs).mkdirs()
        val bytes = Json
            .encodeToString(ListSerializer(MoonOverlayRecord.serializer()), records)
            .encodeToByteArray()
        writeAtomically(File(getOverlayRoot(docs), "index.json"), bytes)
    }

    fun prepareImages(bitmap: Bitmap): MoonOverlayPreparedImages {
        val overlay = ImageCodec.scale(bitmap, 4096, Int.MAX_VALUE)
        val thumb = ImageCodec.scale(bitmap, 512, Int.MAX_VALUE)
        return MoonOverlayPreparedImages(
            overlayJPEG = ImageCodec.encodeJpeg(overlay, 86),
            thumbJPEG = ImageCodec.encodeJpeg(thumb, 80),
        )
    }

    fun saveOverlay(
        prepared: MoonOverlayPreparedImages,
        id: String,
        title: String,
        pose: MoonOverlayPose,
        docs: File?,
    ): MoonOverlayRecord {
        val dir = getOverlayDir(id, docs)
        dir.mkdirs()
        try {
            FileHelper.write(File(dir, "overlay.jpg"), prepared.overlayJPEG)
            FileHelper.write(File(dir, "thumb.jpg"), prepared.thumbJPEG)
        } catch (error: Exception) {
            FileHelper.delete(dir)
            throw error
        }
        val now = currentTimestamp()
        // createdAt and updatedAt get the same timestamp.
        return MoonOverlayRecord(
            id = id.lowercase(),
            name = title,
            createdAt = now,
            updatedAt = now,
            overlayRelativePath = overlayPath(id, "overlay.jpg"),
            thumbRelativePath = overlayPath(id, "thumb.jpg"),
            pose = pose,
        )
    }

    val overlayFileNames: Set<String> = setOf(
        "overlay.jpg",
        "thumb.jpg",
    )

    /**
     * Matches names made of letters, digits, dot, underscore or hyphen that end in lowercase .jpg.
     * For example, "thumb.jpg" matches, while "a b.jpg" and "x.JPG" do not.
     */
    val jpgNamePattern: Regex = Regex("""^[A-Za-z0-9._-]+\.jpg$""")
}
