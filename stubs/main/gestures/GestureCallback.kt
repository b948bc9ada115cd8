// Stand-in for the callback ButtonAction hands with a handwriting gesture to the platform.
package gestures

fun interface GestureCallback {
    fun invoke(value: Any?): Any?
}
