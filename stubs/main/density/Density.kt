// Stand-in for Compose's Density.roundToPx at density 1 (the Compose stand-in's density).
package density

fun roundToPx(value: Double): Int = Math.round(value).toInt()
