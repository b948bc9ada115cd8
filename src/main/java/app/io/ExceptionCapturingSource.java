/*
 * Passes v through to i7.p_2; if it throws, the exception is stored in lastException and then
 * rethrown, so the caller still sees the failure.
 */
package app.io;

import okio.Source;

public final class ExceptionCapturingSource extends i7.p_2 {
    public Exception lastException;

    public ExceptionCapturingSource(Source source) {
        super(source);
    }

    @Override
    public final long v(long byteCount, i7.g_2 sink) throws java.io.IOException {
        try {
            return super.v(byteCount, sink);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
