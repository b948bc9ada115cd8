// Stand-in for R8's okio.BufferedSource: okio's interface is sealed, so this holds the real one (a()) and closes it.
package i7;

import java.io.IOException;

public interface i_2 extends java.io.Closeable {
    okio.BufferedSource a();

    @Override
    default void close() throws IOException {
        a().close();
    }
}
