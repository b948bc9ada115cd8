/*
 * Tracks one cache key: two clean files and two matching .tmp files under the journal's directory,
 * a sizes slot for each index, and the readable and zombie flags. snapshot returns a DiskEditor
 * only for a readable entry that has no currentEditor and no zombie mark, and only after it checks
 * that every clean file exists. lockCount counts the handles that are open, and zombie also makes
 * the last DiskEditor.close remove the entry.
 */
package app.diskcache;

import i7.y_2;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskEntry {
   public final long[] sizes;
   public final ArrayList dirtyFiles;
   public final DiskJournal cache;
   public final ArrayList cleanFiles;
   public ActiveEditor currentEditor;
   public final String key;
   public int lockCount;
   public boolean readable;
   public boolean zombie;

   public DiskEntry(DiskJournal diskJournal, String key) {

      this.cache = diskJournal;
      this.key = key;
      this.sizes = new long[2];
      this.cleanFiles = new ArrayList(2);
      this.dirtyFiles = new ArrayList(2);
      // Files are named "<key>.<index>" and "<key>.<index>.tmp"
      StringBuilder fileBuilder = new StringBuilder(key);
      fileBuilder.append('.');
      // Example: key "abc" gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp; truncateTo is the length
      // of "abc.", so each pass restarts from there.
      int truncateTo = fileBuilder.length();

      for (int i = 0; i < 2; ++i) {
         fileBuilder.append(i);
         this.cleanFiles.add(this.cache.directory.e(fileBuilder.toString()));
         fileBuilder.append(".tmp");
         this.dirtyFiles.add(this.cache.directory.e(fileBuilder.toString()));
         fileBuilder.setLength(truncateTo);
      }

   }

   public final DiskEditor snapshot() {
      if (!this.readable) {
         return null;
      } else if (this.currentEditor == null && !this.zombie) {
         for (Object item : this.cleanFiles.toArray()) {
            y_2 file = (y_2) item;
            if (!this.cache.fileSystem.g(file)) {
               // A clean file is missing, so the entry is dropped
               try {
                  // An IOException from removeEntry is swallowed; the caller gets null either way.
                  this.cache.removeEntry(this);
               } catch (IOException e) {
               }
               return null;
            }
         }

         ++this.lockCount;
         return new DiskEditor(this.cache, this);
      } else {
         return null;
      }
   }
}
