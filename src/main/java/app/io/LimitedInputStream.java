/*
 * Forwards every read, skip and close to the wrapped stream and keeps remaining only to answer
 * available(). remaining starts at 1073741824 and drops to 0 once any read returns -1; bytes read
 * never lower it.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    /**
     * Only end of stream changes this, so available() keeps returning 1073741824 until then,
     * however many bytes were read.
     */
    public int remaining = 1073741824;
    public final InputStream source;

    public LimitedInputStream(InputStream source) {
        this.source = source;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.source.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping leaves remaining untouched.
        return this.source.skip(n);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.source.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.source.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
