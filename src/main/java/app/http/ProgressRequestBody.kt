/*
 * Wraps an OkHttp request body so uploads report progress while the bytes go out unchanged.
 */
package app.http

import app.sky.images.ProgressSink
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer

/**
 * Sends [delegate] unchanged and reports the bytes written so far through [onProgress].
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    val onProgress: ((bytesWritten: Long, contentLength: Long) -> Unit)?,
) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // The counting sink gets the total length and this body.
        val counting = ProgressSink(sink, contentLength(), this).buffer()
        delegate.writeTo(counting)
        // Flushing pushes buffered bytes to the real sink before writeTo returns.
        counting.flush()
    }
}
