/*
 * Handle returned by DiskEntry.snapshot, which raises the entry's lockCount. close lowers that
 * count under the journal's lock and removes the entry when the count reaches 0 and the entry is a
 * zombie.
 */
package app.diskcache;

import java.io.Closeable;

public final class DiskEditor implements Closeable {
   public final DiskJournal cache;
   public final DiskEntry entry;
   public boolean closed;

   public DiskEditor(DiskJournal diskJournal, DiskEntry entry) {

      this.cache = diskJournal;
      this.entry = entry;

   }

   @Override
   public final void close() throws java.io.IOException {
      // The closed flag makes a second close return without lowering lockCount again.
      if (!this.closed) {
         this.closed = true;
         DiskJournal cache = this.cache;
         synchronized (cache) {
            DiskEntry entry = this.entry;
            int count = entry.lockCount - 1;
            entry.lockCount = count;
            if (count == 0 && entry.zombie) {
               cache.removeEntry(entry);
            }

         }
      }
   }
}
