package app.scene

/** The two shelves of the works library: sky plates and Moon overlays. */
enum class WorkLibraryKind {
    Sky, Overlay;

    companion object {
        @JvmField val celestial = Sky
        @JvmField val moon = Overlay
    }
}
