/*
 * Builds the DiskJournal from maxSize, the file system, the directory and the dispatcher, and
 * keeps the file system beside it for callers.
 */
package app.diskcache;

import i7.n_2;
import i7.y_2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DiskCacheHolder {
   public final n_2 fileSystem;
   public final DiskJournal journal;

   public DiskCacheHolder(long maxSize, n_2 fileSystem, y_2 directory, CoroutineDispatcher coroutineScope) {

      this.fileSystem = fileSystem;
      this.journal = new DiskJournal(maxSize, fileSystem, directory, coroutineScope);

   }
}
