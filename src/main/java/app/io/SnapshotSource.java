/*
 * Lazily builds a buffered source from metadata.n(upstream) on the first getBufferedSource call
 * and returns that same instance on later calls. close sets closed, then passes the buffered
 * source (if one was built) and resource (if not null) to ImageUtils.closeQuietly. After close,
 * getBufferedSource throws IllegalStateException. Both methods lock on this.
 */
package app.io;

import app.media.loader.ImageUtils;
import app.sky.SkyUiUtils;
import app.ui.support.ComposeUtils;
import i7.d0;
import i7.y_2;

import java.io.Closeable;

public final class SnapshotSource extends SourceBase {
    public boolean closed;
    public d0 bufferedSource;
    public final y_2 upstream;
    public final i7.n_2 metadata;
    public final String key;
    public final Closeable resource;

    public SnapshotSource(y_2 upstream, i7.n_2 metadata, String key, Closeable resource) {
        this.upstream = upstream;
        this.metadata = metadata;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public final synchronized void close() {
        // Set first, so any later getBufferedSource fails instead of building a new source.
        this.closed = true;
        d0 bufferedSourceImpl = this.bufferedSource;
        if (bufferedSourceImpl != null) {
            ImageUtils.closeQuietly(bufferedSourceImpl);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final i7.i_2 getBufferedSource() throws java.io.IOException {
        d0 bufferedSourceImpl;
        // The lock makes the closed check and the lazy creation one step, so two callers never
        // build two sources.
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            bufferedSourceImpl = this.bufferedSource;
            if (bufferedSourceImpl == null) {
                bufferedSourceImpl = SkyUiUtils.toBufferedSource(this.metadata.n(this.upstream));
                this.bufferedSource = bufferedSourceImpl;
            }
        }
        return bufferedSourceImpl;
    }

    @Override
    public final ComposeUtils getFileHandle() {
        return null;
    }
}
