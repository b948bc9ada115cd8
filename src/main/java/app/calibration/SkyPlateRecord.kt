/*
 * Models one sky photo record as it moves through saving, upload and plate solving, and turns its
 * state into a localized status line and a readiness flag. It is encoded by the custom
 * SkyPlateRecordSerializer. The companion's serializer array follows that serializer's descriptor
 * order, and the mask-taking constructor checks required fields against the same descriptor.
 * Property order must therefore match across the primary constructor, the array and the
 * descriptor. Deep-sky records depend on the solve phase and calibration, while solar records
 * depend on the phase and a linked solar body id.
 */
package app.calibration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import strings.AppStrings

/**
 * The mask constructor restores only two defaults itself, targetKind and visible. Every other
 * optional field receives whatever value the serializer passes in.
 */
@Serializable(with = SkyPlateRecordSerializer::class)
data class SkyPlateRecord(
    val id: String,
    val name: String,
    val phase: SkyPlatePhase,
    val createdAt: String,
    val updatedAt: String,
    val solveRelativePath: String,
    val skyRelativePath: String,
    val thumbRelativePath: String,
    val solveByteCount: Int,
    val solveWidth: Int,
    val solveHeight: Int,
    val serverJobId: String? = null,
    val idempotencyKey: String? = null,
    val errorMessage: String? = null,
    val lastPolledAt: String? = null,
    val calibration: SkyPlateCalibration? = null,
    val targetKind: SkyPlateTargetKind = SkyPlateTargetKind.deepsky,
    /** 太阳系天体 id；deepsky 模式下不使用 */
    val solarTargetId: String? = null,
    val visible: Boolean = true,
    /** 贴片融合参数；null 表示未设置 */
    val blend: SkyPlateBlend? = null,
) {
    /**
     * Branches on targetKind before phase. In deep-sky mode, each in-progress phase maps to a
     * fixed Chinese/English pair, and only success and failed draw on the record's own data.
     */
    fun statusText(): String =
        when (targetKind) {
            SkyPlateTargetKind.deepsky -> when (phase) {
                SkyPlatePhase.saving -> AppStrings.localized("正在保存图片", "Saving photo", AppStrings.language)
                SkyPlatePhase.pendingUpload -> AppStrings.localized("等待上传", "Waiting to upload", AppStrings.language)
                SkyPlatePhase.uploading -> AppStrings.localized("正在上传", "Uploading", AppStrings.language)
                SkyPlatePhase.queued -> AppStrings.localized("排队中", "Waiting in queue", AppStrings.language)
                SkyPlatePhase.solving -> AppStrings.localized("正在解算星空位置", "Solving sky position", AppStrings.language)
                // When calibration is present, the label is formatted from its raDeg and decDeg.
                // Success without calibration falls back to the generic pinned text, even though
                // isReady reports false in that case.
                SkyPlatePhase.success ->
                    calibration?.let { AppStrings.format(it.raDeg, it.decDeg) }
                        ?: AppStrings.localized("已贴到天球", "Pinned to the sky", AppStrings.language)
                // A null errorMessage gives the generic failure text; otherwise the stored message
                // is shown unchanged.
                SkyPlatePhase.failed ->
                    errorMessage ?: AppStrings.localized("解算失败", "Solve failed", AppStrings.language)
            }
            // 太阳系目标只看是否已关联到具体天体，与解算阶段无关
            SkyPlateTargetKind.solar -> solarTargetId?.let { id ->
                val name = SolarSystemRegistry.localizedName(id)
                // Phase is ignored here. A solar record with a solarTargetId reads as pinned even
                // while uploading, yet isReady stays false until phase is success.
                AppStrings.localized("已贴到$name", "Pinned to $name", AppStrings.language)
            } ?: AppStrings.localized("已保存到太阳系", "Saved to Solar System", AppStrings.language)
        }

    /**
     * Ready means the success phase plus the data that phase should yield. For example, deepsky
     * with phase success and calibration null gives false, and solar with success and
     * solarTargetId null also gives false.
     */
    val isReady: Boolean
        get() = when (targetKind) {
            SkyPlateTargetKind.deepsky -> phase == SkyPlatePhase.success && calibration != null
            SkyPlateTargetKind.solar ->
                phase == SkyPlatePhase.success && solarTargetId != null
        }

    /**
     * The serializer's constructor: bit n of [mask] marks element n as read. Elements 0 to 10 are
     * required; a clear bit of an optional one gives its default.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        mask: Int, id: String?, name: String?, phase: SkyPlatePhase?, createdAt: String?, updatedAt: String?,
        solveRelativePath: String?, skyRelativePath: String?, thumbRelativePath: String?,
        solveByteCount: Int, solveWidth: Int, solveHeight: Int, serverJobId: String?, idempotencyKey: String?,
        errorMessage: String?, lastPolledAt: String?, calibration: SkyPlateCalibration?,
        targetKind: SkyPlateTargetKind?, solarTargetId: String?, visible: Boolean, blend: SkyPlateBlend?,
    ) : this(
        id.also { if (mask and 0x7ff != 0x7ff) throwMissingFieldException(mask, 0x7ff, SkyPlateRecordSerializer.descriptor) }!!,
        name!!, phase!!, createdAt!!, updatedAt!!, solveRelativePath!!, skyRelativePath!!, thumbRelativePath!!,
        solveByteCount, solveWidth, solveHeight, serverJobId, idempotencyKey, errorMessage, lastPolledAt, calibration,
        if (mask and 0x10000 != 0) targetKind!! else SkyPlateTargetKind.deepsky, solarTargetId,
        if (mask and 0x40000 != 0) visible else true, blend,
    )

    /**
     * The array has twenty entries, one per primary-constructor property. Nullable wrappers appear
     * exactly where the property is nullable, so targetKind and visible use plain serializers.
     */
    companion object {
        /** One serializer per stored field, in the order of [SkyPlateRecordSerializer]'s descriptor. */
        val fieldSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), SkyPlatePhase.serializer(), String.serializer(), String.serializer(),
            String.serializer(), String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), Int.serializer(),
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            SkyPlateCalibrationSerializer.nullable, SkyPlateTargetKind.serializer(), String.serializer().nullable,
            Boolean.serializer(), SkyPlateBlendSerializer.nullable,
        )
    }
}
