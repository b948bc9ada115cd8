package thumbnails

/** The kind icons a works thumbnail shows while its file is missing (placeholder art). */
object SolarIcon {
    @JvmStatic
    fun solarSystemIcon(): k1.e_2 = k1.e_2("SolarSystem", emptyList())
}

object ThumbnailViews {
    @JvmStatic
    fun deepSkyIcon(): k1.e_2 = k1.e_2("DeepSky", emptyList())
}
