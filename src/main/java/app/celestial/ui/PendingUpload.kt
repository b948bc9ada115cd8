/*
 * Holds an image awaiting upload, with its kind, name, optional solar target and mutable
 * solve-online flag, and crops a square from it.
 */
package app.celestial.ui

import android.graphics.Bitmap

data class PendingUpload(
    val kind: String,
    val bitmap: Bitmap,
    val name: String,
    val solarTargetId: String?,
    var solveOnline: Boolean = true,
) {
    /**
     * The Solar System crop (SceneLoader): the circle the transform frames, as a square of [size]
     * pixels.
     */
    fun cropSolarCircle(size: Int, transform: app.calibration.SolarCircleCropTransform): Bitmap {
        val side = (minOf(bitmap.width, bitmap.height) / transform.scale).toInt().coerceAtLeast(1)
        // Scale 2 on a 4000 by 3000 bitmap gives side 1500; offset x 0.1 moves left from the
        // centred 1250 to 1100, clamped inside the bitmap.
        val left = ((bitmap.width - side) / 2 - transform.normalizedOffset.x * side).toInt().coerceIn(0, bitmap.width - side)
        val top = ((bitmap.height - side) / 2 - transform.normalizedOffset.y * side).toInt().coerceIn(0, bitmap.height - side)
        return Bitmap.createScaledBitmap(Bitmap.createBitmap(bitmap, left, top, side, side), size, size, true)
    }
}
