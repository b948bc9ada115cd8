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

        /** A painter of [bitmap] (BitmapPainter; the filter quality is not used). */
        @JvmStatic
        fun bitmapPainter(bitmap: e1.h_2, filterQuality: Int): j1.a_2 = j1.a_2(bitmap)

        /**
         * The works sheet's photo viewer. Its body is the first commit's ContentCard 0 (the photo under its name, with
         * close), which comes into the build with the works library; until then it shows nothing.
         */
        @JvmStatic
        fun PhotoViewer(name: String, file: java.io.File, onDismiss: b6.a_2, composer: l0.p_2, changed: Int) {
        }
    }
}

/** The same base under the name the works sheet and the status panel give it. */
typealias SkyError = StatusBase
