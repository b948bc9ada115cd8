// Stand-in for R8's okio BlackholeSink: a sink that discards what is written.
package i7;

import java.io.IOException;

public final class f_2 implements okio.Sink {
    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
