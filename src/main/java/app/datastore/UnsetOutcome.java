/*
 * Shared Outcome built with code -1; the constructor accepts any code.
 */
package app.datastore;

public final class UnsetOutcome extends Outcome {
   public static final UnsetOutcome unset = new UnsetOutcome(-1);

   public UnsetOutcome(int code) {
      super(code);
   }
}
