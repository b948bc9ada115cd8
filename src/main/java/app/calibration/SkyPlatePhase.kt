package app.calibration

import kotlinx.serialization.Serializable

/** Where a sky plate stands between saving and a solved position; stored as the record's `phase`. */
@Serializable
enum class SkyPlatePhase {
    saving, pendingUpload, uploading, queued, solving, success, failed;

    companion object {
        /** Other spellings callers use for the same phases. */
        @JvmField val preparing = saving
        @JvmField val processing = solving
    }
}
