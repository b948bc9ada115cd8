// Stand-ins for Compose's Offset(x, y) packing and a node's bounds test: nothing is laid out, so no node contains a position.
package geometry

fun offsetOf(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

fun containsPosition(node: Any, position: Long): Boolean = false
