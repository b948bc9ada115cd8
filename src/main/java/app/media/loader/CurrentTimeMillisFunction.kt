/*
 * Holds a function object that returns the current wall-clock time in milliseconds, boxed as Any,
 * with one shared instance.
 */
package app.media.loader

class CurrentTimeMillisFunction : () -> Any {
    override fun invoke(): Any {
        return System.currentTimeMillis()
    }

    companion object {
        val CURRENT_TIME_MILLIS = CurrentTimeMillisFunction()
    }
}
