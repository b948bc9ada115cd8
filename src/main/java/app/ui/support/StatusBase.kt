package app.ui.support

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.graphics.graphicsLayer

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

        /** The works sheet's photo viewer, under the name WorksSheet gives it: [FileScreen]. */
        @JvmStatic
        fun PhotoViewer(name: String, file: java.io.File, onDismiss: () -> Any?, composer: l0.p_2, changed: Int) =
            FileScreen(name, file, onDismiss, composer, changed)

        /**
         * The photo viewer's offsets for a new zoom: the point under the gesture's centroid stays put, the pan moves
         * the photo, and neither offset lets an edge come inside the view ([sizeState] holds the view's IntSize).
         */
        @JvmStatic
        fun zoomTargets(sizeState: l0.y0_2, scale: n.d_2<Float, *>, offsetX: n.d_2<Float, *>, offsetY: n.d_2<Float, *>, newScale: Float,
                        centroidX: Float, centroidY: Float, panX: Float, panY: Float): o5.i_2 {
            val size = (sizeState.value as q2.j_2).a
            val width = (size shr 32).toFloat()
            val height = size.toInt().toFloat()
            val ratio = newScale / scale.d()
            val x = (offsetX.d() - (centroidX - width / 2)) * ratio + (centroidX - width / 2) + panX
            val y = (offsetY.d() - (centroidY - height / 2)) * ratio + (centroidY - height / 2) + panY
            val maxX = width * (newScale - 1) / 2
            val maxY = height * (newScale - 1) / 2
            return o5.i_2(x.coerceIn(-maxX, maxX), y.coerceIn(-maxY, maxY))
        }

        /** The double tap's offsets: the same rule as [zoomTargets]. */
        @JvmStatic
        fun scaledOffset(sizeState: l0.y0_2, scale: n.d_2<Float, *>, offsetX: n.d_2<Float, *>, offsetY: n.d_2<Float, *>, newScale: Float,
                         centroidX: Float, centroidY: Float, panX: Float, panY: Float): o5.i_2 =
            zoomTargets(sizeState, scale, offsetX, offsetY, newScale, centroidX, centroidY, panX, panY)

        /** The photo viewer: a full-screen dialog holding ContentCard (the photo under its name, with close). */
        @JvmStatic
        fun FileScreen(name: String, file: java.io.File, onDismiss: () -> Any?, composer: l0.p_2, changed: Int) {
            composer.U(-1797420254)
            androidx.compose.ui.window.Dialog({ onDismiss.invoke() }, androidx.compose.ui.window.DialogProperties(false)) {
                t0.f_2.b(1480434101, app.ui2.ContentCard(1, onDismiss, file, name), composer).invoke(composer, 0)
            }
            composer.u()?.d = app.ui2.FileItemContent(changed, onDismiss, file, name)
        }

        /**
         * The viewer's photo, zoomed 1x to 6x: a transform gesture zooms and pans through DragTransform, a double tap
         * toggles 2.6x through DoubleTapZoom; the layer shows the scale and offsets.
         */
        @JvmStatic
        fun FileContent(file: java.io.File, name: String, modifier: x0.q_2, composer: l0.p_2, changed: Int) {
            composer.U(1351694384)
            val scope = androidx.compose.runtime.remember { r6.c_2(l0.d_2.z(composer).coroutineContext) }
            val size = androidx.compose.runtime.remember { l0.d_2.K(q2.j_2(0L), null) }
            val scale = androidx.compose.runtime.remember { n.d_2<Float, Any?>(1f) }
            val offsetX = androidx.compose.runtime.remember { n.d_2<Float, Any?>(0f) }
            val offsetY = androidx.compose.runtime.remember { n.d_2<Float, Any?>(0f) }
            val transform = app.ui2.DragTransform(scale, scope, size, offsetX, offsetY)
            val doubleTap = app.ui2.DoubleTapZoom(size, scope, scale, offsetX, offsetY, n.e_2.m(0, 0, null, 7))
            val zoom: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit =
                { detectTransformGestures(onGesture = transform) }
            val tap: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit =
                { detectTapGestures(onDoubleTap = doubleTap) }
            val layer = (p1.z_2.a(p1.z_2.a(modifier, Unit, zoom), Unit, tap) as androidx.compose.ui.Modifier)
                .graphicsLayer(scale.d(), scale.d(), offsetX.d(), offsetY.d())
            images.ImageLoading.FileImage(file, name, layer, t1.i_2.a, composer, 0)
            composer.u()
        }
    }
}
