// Stand-in for R8's okio.FileSystem: a is the real file system; n(file) opens a source on it.
package i7;

import java.io.IOException;

public class n_2 {
    public final okio.FileSystem a;

    public n_2(okio.FileSystem fileSystem) {
        this.a = fileSystem;
    }

    public okio.Source n(y_2 file) throws IOException {
        return a.source(file.a);
    }

    public boolean g(y_2 file) {
        try {
            return a.exists(file.a);
        } catch (IOException e) {
            return false;
        }
    }
}
