/*
 * Wraps a DiskEditor so that closing this wrapper closes that editor and passes on any IOException
 * it throws.
 */
package app.diskcache;

import java.io.Closeable;

public final class CloseableEditor implements Closeable {
   public final DiskEditor editor;

   public CloseableEditor(DiskEditor editor) {

      this.editor = editor;

   }

   @Override
   public final void close() throws java.io.IOException {
      this.editor.close();
   }
}
