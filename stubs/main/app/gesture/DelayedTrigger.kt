// Stand-in for the gesture library's delayed trigger (SuspendTask kind 8 fires it after 80 ms).
package app.gesture

fun interface DelayedTrigger {
    fun trigger(event: Any?)
}
