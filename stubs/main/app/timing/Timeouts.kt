// Stand-in for the library copy's timeout helper: seconds to milliseconds.
package app.timing

object Timeouts {
    @JvmStatic
    fun toMillis(seconds: Long): Long = seconds * 1000L
}
