package app.celestial.ui

import android.graphics.Bitmap

/**
 * solveOnline is the only mutable field and starts as true.
 */
data class PendingUpload(
    val kind: String,
    val bitmap: Bitmap,
    val name: String,
    val solarTargetId: String?,
    var solveOnline: Boolean = true,
)
