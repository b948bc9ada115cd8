/*
 * An Outcome with a value and a separate index. The constructor takes index, then code, then
 * value, and only code goes to Outcome.
 */
package app.datastore;

public final class ValueOutcome extends Outcome {
   public final Object value;
   public final int index;

   public ValueOutcome(int index, int code, Object value) {

      super(code);
      this.value = value;
      this.index = index;

   }

}
