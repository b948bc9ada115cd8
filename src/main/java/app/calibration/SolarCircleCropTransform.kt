package app.calibration

data class SolarCircleCropTransform(
    val normalizedOffset: Offset,
    val scale: Double
) {
    /**
     * Returns a copy with the scale clamped to 1..8 and the offset limited to how far
     * the scaled image reaches beyond the circle, in units of the container diameter.
     */
    fun computeCrop(imageSize: ImageSize, containerDiameter: Double): SolarCircleCropTransform {
        val safeScale = scale.coerceIn(1.0, 8.0)
        val shorterEdge = minOf(imageSize.width, imageSize.height)
        // A zero or negative edge or diameter falls back to a base scale of 1 instead of dividing
        // by zero.
        val baseScale = if (shorterEdge <= 0.0 || containerDiameter <= 0.0) {
            1.0
        } else {
            // Fits the shorter image edge to the circle. For example, 4000x3000 into 300 gives
            // 0.1, and scale 2 makes 0.2, so maxX = 400 - 150 = 250, or 0.833 diameters.
            containerDiameter / shorterEdge
        }
        val effectiveScale = baseScale * maxOf(safeScale, 1.0)
        // An image narrower than the circle gives 0, which pins the offset to centre.
        val maxX = (imageSize.width * effectiveScale / 2.0 - containerDiameter / 2.0).coerceAtLeast(0.0)
        val maxY = (imageSize.height * effectiveScale / 2.0 - containerDiameter / 2.0).coerceAtLeast(0.0)
        val maxXNormalized = if (containerDiameter > 0.0) maxX / containerDiameter else 0.0
        val maxYNormalized = if (containerDiameter > 0.0) maxY / containerDiameter else 0.0
        return copy(
            scale = safeScale,
            normalizedOffset = Offset(
                normalizedOffset.x.coerceIn(-maxXNormalized, maxXNormalized),
                normalizedOffset.y.coerceIn(-maxYNormalized, maxYNormalized)
            )
        )
    }
}
