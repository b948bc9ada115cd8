// Stand-ins for Compose's Rect and packed Offset under the names PurchaseSuspendLambda kinds 25 and the last use.
package app.geometry

data class Area(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Area) =
        Area(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}

class PackedOffset(val packedValue: Long)
