package app.datastore;

/**
 * Base for outcome types; each carries an int code fixed at construction.
 */
public abstract class Outcome {
   public final int code;

   public Outcome(int code) {
      this.code = code;
   }
}
