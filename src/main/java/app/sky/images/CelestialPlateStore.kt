/*
 * Prepares and stores sky plate images in the documents directory under
 * MySkyPro/user/celestial-plates. preparePlateImages encodes a sky JPEG, a thumbnail JPEG and, for
 * non-solar plates, a solve JPEG pushed under a size budget. savePlate takes those bytes, writes
 * them into a lowercased per-id directory and returns a SkyPlateRecord whose relative paths come
 * from platePath. writeIndex serializes a record list to index.json in the same root.
 */
package app.sky.images

import android.graphics.Bitmap
import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlatePhase
import app.calibration.SkyPlateRecord
import app.calibration.SolarSystemRegistry
import app.files.FileHelper
import app.imaging.ImageCodec
import java.io.File
import kotlin.math.floor
import kotlinx.serialization.builtins.ListSerializer

object CelestialPlateStore {
    fun getPlateRoot(docs: File?): File {
        // requireNotNull throws if docs is null, and the root is created on every call, so callers
        // get an existing directory.
        val root = File(requireNotNull(docs), "MySkyPro/user/celestial-plates")
        root.mkdirs()
        return root
    }

    fun getPlateDir(id: String, docs: File?): File {
        // The id is lowercased so the directory matches the id and paths that savePlate stores in
        // the record.
        return File(getPlateRoot(docs), id.lowercase())
    }

    fun writeIndex(records: List<SkyPlateRecord>, docs: File?) {
        getPlateRoot(docs).mkdirs()
        val bytes = Json
            .encodeToString(ListSerializer(SkyPlateRecord.serializer()), records)
            .encodeToByteArray()
        writeAtomically(File(getPlateRoot(docs), "index.json"), bytes)
    }

    fun preparePlateImages(bitmap: Bitmap, type: SkyPlateTargetKind): SkyPlatePreparedImages {
        val skyBitmap = ImageCodec.scale(bitmap, 2048, Int.MAX_VALUE)
        val thumbBitmap = ImageCodec.scale(bitmap, 512, Int.MAX_VALUE)
        val skyJpeg = ImageCodec.encodeJpeg(skyBitmap, 84)
        val thumbJpeg = ImageCodec.encodeJpeg(thumbBitmap, 80)

        // Solar system plates get no solve image: an empty array and zero dimensions.
        if (type == SkyPlateTargetKind.solarSystem) {
            return SkyPlatePreparedImages(
                solveJPEG = ByteArray(0),
                skyJPEG = skyJpeg,
                thumbJPEG = thumbJpeg,
                solveWidth = 0,
                solveHeight = 0,
            )
        }

        // Bring the solve image under 8 MiB: lower the quality first, then shrink the image.
        var solveBitmap = ImageCodec.scale(
            bitmap,
            4096,
            12000000,
        )
        // Quality falls in steps of 8 while it is above 55: 90, 82, 74, 66, 58, then 50, so the
        // lowest quality tried is 50.
        var quality = 90
        var solveJpeg = ImageCodec.encodeJpeg(solveBitmap, quality)
        while (
            solveJpeg.size > 8388608 &&
            quality > 55
        ) {
            quality -= 8
            solveJpeg = ImageCodec.encodeJpeg(solveBitmap, quality)
        }
        // Each pass cuts the longest side to 85 percent, rounded down (4096 becomes 3481, then
        // 2958), and re-encodes at quality 72; it stops once under 8 MiB or once the longest side
        // is 1024 or less.
        while (
            solveJpeg.size > 8388608 &&
            maxOf(solveBitmap.width, solveBitmap.height) > 1024
        ) {
            val longest = maxOf(solveBitmap.width, solveBitmap.height)
            solveBitmap = ImageCodec.scale(
                solveBitmap,
                floor(longest * 0.85).toInt(),
                Int.MAX_VALUE,
            )
            quality = 72
            solveJpeg = ImageCodec.encodeJpeg(solveBitmap, quality)
        }
        // Hard limit of 20 MiB for the solve upload.
        if (solveJpeg.size > 20971520) {
            throw TooLarge.INSTANCE
        }

        return SkyPlatePreparedImages(
            solveJPEG = solveJpeg,
            skyJPEG = skyJpeg,
            thumbJPEG = thumbJpeg,
            solveWidth = solveBitmap.width,
            solveHeight = solveBitmap.height,
        )
    }

    fun savePlate(
        prepared: SkyPlatePreparedImages,
        id: String,
        name: String,
        targetKind: SkyPlateTargetKind,
        solarTarget: String?,
        docs: File?,
    ): SkyPlateRecord {
        val solveJpeg = prepared.solveJPEG
        val skyJpeg = prepared.skyJPEG
        val thumbJpeg = prepared.thumbJPEG
        if (targetKind == SkyPlateTargetKind.solarSystem) {
            // The solar target is checked before anything is written, so an unknown or null target
            // throws and leaves no directory behind.
            val canonicalSolarId = SolarSystemRegistry.resolveId(solarTarget.orEmpty())
            if (!SolarSystemRegistry.isKnownId(canonicalSolarId)) {
                throw UnknownSolarTarget.INSTANCE
            }
        }
        val dir = getPlateDir(id, docs)
        dir.mkdirs()
        try {
            // Only deepsky plates write solve.jpg; sky.jpg and thumb.jpg are written for every
            // kind.
            if (targetKind == SkyPlateTargetKind.deepsky) {
                FileHelper.write(File(dir, "solve.jpg"), solveJpeg)
            }
            FileHelper.write(File(dir, "sky.jpg"), skyJpeg)
            FileHelper.write(File(dir, "thumb.jpg"), thumbJpeg)
        } catch (error: Exception) {
            // A failed write removes the whole plate directory before rethrowing, so no partial
            // plate is left on disk.
            FileHelper.delete(dir)
            throw error
        }
        // createdAt and updatedAt share one timestamp on a new record.
        val now = currentTimestamp()
        val isSolar = targetKind == SkyPlateTargetKind.solarSystem
        // Solar plates are marked success straight away with no solve data. Other plates wait for
        // upload under a new idempotency key.
        return SkyPlateRecord(
            id = id.lowercase(),
            name = name,
            phase = if (isSolar) SkyPlatePhase.success else SkyPlatePhase.pendingUpload,
            createdAt = now,
            updatedAt = now,
            solveRelativePath = if (isSolar) "" else platePath(id, "solve.jpg"),
            skyRelativePath = platePath(id, "sky.jpg"),
            thumbRelativePath = platePath(id, "thumb.jpg"),
            solveByteCount = if (isSolar) 0 else solveJpeg.size,
            solveWidth = if (isSolar) 0 else prepared.solveWidth,
            solveHeight = if (isSolar) 0 else prepared.solveHeight,
            idempotencyKey = if (isSolar) null else newUuid(),
            targetKind = targetKind,
            solarTargetId = solarTarget?.let { SolarSystemRegistry.resolveId(it).ifEmpty { null } },
        )
    }

    fun deletePlate(id: String, docs: File?) {
        FileHelper.delete(getPlateDir(id, docs))
    }

    /**
     * The path is relative to the MySkyPro folder and lowercases the id the same way getPlateDir
     * does.
     */
    fun platePath(id: String, fileName: String): String {
        return "user/celestial-plates/${id.lowercase()}/$fileName"
    }

    /**
     * Only sky.jpg and thumb.jpg are listed here, not solve.jpg.
     */
    val plateFileNames: Set<String> = setOf(
        "sky.jpg",
        "thumb.jpg",
    )
}
