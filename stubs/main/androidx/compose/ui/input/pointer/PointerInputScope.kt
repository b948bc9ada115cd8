// Stand-in for compose-ui's PointerInputScope: no pointer events arrive here; the gesture detectors run in it hand their
// callbacks to [gestures] (by detector), where a caller playing a gesture finds them.
package androidx.compose.ui.input.pointer

open class PointerInputScope {
    val gestures = LinkedHashMap<String, Any?>()
}
