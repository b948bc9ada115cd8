package app.ui.support

/**
 * Why the sky page could not start: [app.scene.LoadFailed], [app.scene.MissingEmbeddedSkyState],
 * [app.scene.ReadyTimeoutState] or [app.scene.WebContentTerminatedState], held by
 * [app.scene.Failed]. The companion keeps the static helpers that callers reach through this name.
 */
abstract class StatusBase {
    companion object {
        @JvmStatic
        fun <T> listOf(vararg items: T): List<T> = items.toList()

        /** androidx.webkit's WebViewFeature check, under the name WebViewConfigurator calls. */
        @JvmStatic
        fun isFeatureSupported(feature: String): Boolean = androidx.webkit.WebViewFeature.isFeatureSupported(feature)
    }
}
