package app.datastore;

/**
 * Base for outcome types; each carries an int code fixed at construction.
 */
public abstract class Outcome {
   public final int code;

   public Outcome(int code) {
      this.code = code;
   }

   /** The code is the state's version: UnsetOutcome is -1, a value counts up from 0. */
   public final int getVersion() {
      return code;
   }
}
