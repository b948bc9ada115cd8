package app.calibration

/** The bundled catalogues the search screen offers. */
enum class CatalogCategory { stars, solar, constellations, messier, ic, ngc }
