// Stand-in for Compose's TextRange helpers: a range packed as start (high 32 bits) and end (low 32 bits).
package app.text

object TextRanges {
    @JvmStatic
    fun collapsed(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
}
