/*
 * Holds encoded solve, sky and thumbnail JPEGs plus the solve image's dimensions.
 */
package app.sky.images

data class SkyPlatePreparedImages(
    val solveJPEG: ByteArray,
    val skyJPEG: ByteArray,
    val thumbJPEG: ByteArray,
    val solveWidth: Int,
    val solveHeight: Int,
)
