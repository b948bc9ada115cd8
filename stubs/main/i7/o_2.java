// Stand-in for R8's okio.ForwardingSink, whose write R8 renamed n(byteCount, source).
package i7;

import java.io.IOException;

/**
 * Unlike okio's ForwardingSink, toString here is Object's, not the class name plus delegate.
 */
public abstract class o_2 implements okio.Sink {
    public final okio.Sink delegate;

    public o_2(okio.Sink delegate) {
        this.delegate = delegate;
    }

    public void n(long byteCount, g_2 source) throws IOException {
        delegate.write(source.a().getBuffer(), byteCount);
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        n(byteCount, g_2.of(source));
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public okio.Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
