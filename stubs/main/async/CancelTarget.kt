// Stand-in for the cancellable job CancelListener's other kind cancels.
package async

fun interface CancelTarget {
    fun cancel(cause: Throwable?)
}
