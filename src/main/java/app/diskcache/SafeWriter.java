/*
 * Output wrapper that catches IOException from close, flush and n, sets failed and hands the
 * exception to onError. After the first failure n skips the incoming bytes from source instead of
 * writing them, while close and flush still try the superclass call.
 */
package app.diskcache;

import app.catalog.SwitchCallback;
import i7.g_2;
import okio.Sink;
import i7.o_2;

import java.io.IOException;

public final class SafeWriter extends o_2 {
   public boolean failed;
   public final SwitchCallback onError;

   public SafeWriter(Sink delegate, SwitchCallback switchCallback) {
      super(delegate);
      this.onError = switchCallback;
   }

   @Override
   public final void close() {

      try {
         super.close();
      } catch (IOException e) {
         this.failed = true;
         this.onError.invoke(e);
      }

   }

   @Override
   public final void flush() {

      try {
         super.flush();
      } catch (IOException e) {
         this.failed = true;
         this.onError.invoke(e);
      }

   }

   @Override
   public final void n(long byteCount, g_2 source) throws IOException {
      if (this.failed) {
         // Skipping still consumes byteCount bytes from source, so the caller's buffer drains as
         // if they had been written.
         source.skip(byteCount);
      } else {

         try {
            super.n(byteCount, source);
         } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
         }

      }
   }
}
