/*
 * A shared element whose e ignores its value and continuation and returns Unit at once.
 */
package app.datastore;

public final class TransformElement implements p6.g_2 {
   public static final TransformElement instance = new TransformElement();

   @Override
   public final Object e(Object value, s5.d_2 continuation) {
      return kotlin.Unit.INSTANCE;
   }
}
