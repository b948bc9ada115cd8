package app.calibration

/**
 * One search hit with its catalog category, display texts, coordinates in degrees, and optional
 * trailing text and planet id.
 */
data class SkySearchResult(
    val id: String,
    val category: CatalogCategory,
    val name: String,
    val trailing: String?,
    val subtitle: String,
    val raDeg: Double,
    val decDeg: Double,
    val objectType: String,
    val planetId: String?
)
