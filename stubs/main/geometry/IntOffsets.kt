// Stand-in for Compose's IntOffset(x, y) factory: both coordinates packed in one Long.
package geometry

fun intOffsetOf(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
