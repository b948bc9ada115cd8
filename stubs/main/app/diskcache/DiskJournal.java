// Stand-in for the image loader's okio DiskLruCache as DiskEntry, DiskEditor and DiskCacheHolder use it: its directory,
// file system and entries; removeEntry deletes an entry's files.
package app.diskcache;

import i7.n_2;
import i7.y_2;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class DiskJournal {
    public static final j6.h_2 LOGGER = new j6.h_2("[a-z0-9_-]+");
    public final long maxSize;
    public final n_2 fileSystem;
    public final y_2 directory;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final LinkedHashMap<String, DiskEntry> entries = new LinkedHashMap<>();

    public DiskJournal(long maxSize, n_2 fileSystem, y_2 directory, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.dispatcher = dispatcher;
    }

    public synchronized void removeEntry(DiskEntry entry) throws IOException {
        for (Object file : entry.cleanFiles) {
            fileSystem.a.delete(((y_2) file).a, false);
        }
        entries.remove(entry.key);
    }
}
