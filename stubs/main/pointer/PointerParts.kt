// Stand-ins for Compose's pointer-input root and its placement arguments under the readable names app.compose.ComposeNode
// uses. Gestures and layout are not rebuilt: placing and clearing do nothing.
package pointer

class ChildOffset

class ChildBounds

class EventContext(@JvmField val parent: Any?, @JvmField val handler: Any?, @JvmField val policy: core.MeasurePolicy) {
    fun placeChildren(offset: ChildOffset, bounds: ChildBounds, availableSpace: Long) {}

    fun clearLayout() {}
}
