// Stand-in for Compose's IntSize(width, height) packing under the name the animation lambdas import.
package app.common

fun packIntSize(width: Int, height: Int): Long = geometry.intOffsetOf(width, height)
