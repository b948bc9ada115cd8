package app.calibration

/**
 * Pairs a minimum version and a store link with a force flag; the generated equals still covers
 * all three fields, so the reordered hashCode stays consistent with it.
 */
data class AppVersionNotice(
    val minimumVersion: String,
    val storeUrl: String,
    val forceUpdate: Boolean
) {
    // hashCode and toString take forceUpdate before storeUrl
    override fun hashCode(): Int =
        (minimumVersion.hashCode() * 31 + forceUpdate.hashCode()) * 31 + storeUrl.hashCode()

    override fun toString(): String =
        "AppVersionNotice(minimumVersion=$minimumVersion, forceUpdate=$forceUpdate, storeUrl=$storeUrl)"
}
