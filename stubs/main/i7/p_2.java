// Stand-in for R8's okio.ForwardingSource, whose read R8 renamed v(byteCount, sink).
package i7;

import java.io.IOException;

/**
 * Unlike okio's ForwardingSource, toString stays Object's, not the class name plus delegate.
 */
public abstract class p_2 implements okio.Source {
    public final okio.Source delegate;

    public p_2(okio.Source delegate) {
        this.delegate = delegate;
    }

    public long v(long byteCount, g_2 sink) throws IOException {
        return delegate.read(sink.a().getBuffer(), byteCount);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return v(byteCount, g_2.of(sink));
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
