// Stand-in for compose-foundation's transform and tap gesture detectors: with no pointer events they only hand their
// callbacks (in the R8 forms the lowered code passes) to the scope.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope

/** detectTransformGestures(panZoomLock, onGesture(centroid, pan, zoom, rotation)) */
suspend fun PointerInputScope.detectTransformGestures(panZoomLock: Boolean = false, onGesture: Function4<Any?, Any?, Any?, Any?, Any?>) {
    gestures["transform"] = onGesture
}

/** detectTapGestures(onDoubleTap, onLongPress, onPress, onTap): only onDoubleTap is used here. */
suspend fun PointerInputScope.detectTapGestures(onDoubleTap: Function1<Any?, Any?>? = null) {
    gestures["doubleTap"] = onDoubleTap
}
