// Stand-in for R8's okio.Buffer / BufferedSource as passed to sinks and sources: a() is the real source.
package i7;

import java.io.IOException;

public interface g_2 {
    okio.BufferedSource a();

    default void skip(long byteCount) throws IOException {
        a().skip(byteCount);
    }

    static g_2 of(okio.BufferedSource source) {
        return () -> source;
    }
}
