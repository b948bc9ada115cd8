/*
 * Counts bytes passed to the delegate sink and reports them, throttled by time, to the owning
 * ProgressRequestBody's callback.
 */
package app.sky.images

import app.http.ProgressRequestBody
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ProgressSink(
    delegate: Sink,
    private val contentLength: Long,
    private val body: ProgressRequestBody,
) : ForwardingSink(delegate) {
    private var bytesWritten = 0L
    /**
     * Starting at 0 makes the first write report at once.
     */
    private var lastNotifyTime = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        val now = System.currentTimeMillis()
        // Report at most every 80 ms, and always once everything is written.
        if (bytesWritten >= contentLength || now - lastNotifyTime >= 80) {
            // With an unknown length of -1 the byte test always passes, so every write reports.
            lastNotifyTime = now
            body.onProgress?.invoke(bytesWritten, contentLength)
        }
    }
}
