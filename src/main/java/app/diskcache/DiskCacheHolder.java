package app.diskcache;

import i7.n_2;
import i7.y_2;
import m6.s_2;

public final class DiskCacheHolder {
   public final n_2 fileSystem;
   public final DiskJournal journal;

   public DiskCacheHolder(long maxSize, n_2 fileSystem, y_2 directory, s_2 coroutineScope) {

      this.fileSystem = fileSystem;
      // The journal receives the same fileSystem as this holder.
      this.journal = new DiskJournal(maxSize, fileSystem, directory, coroutineScope);

   }
}
