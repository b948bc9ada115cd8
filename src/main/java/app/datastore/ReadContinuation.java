/*
 * Resumes DataStore.readImpl for dataStore, passing false as its second argument. store, the
 * current Outcome and flag stay on this object, and label gets its top bit set before the call.
 */
package app.datastore;

public final class ReadContinuation extends u5.c_2 {
   public DataStore store;
   public Object result;
   public int label;
   public Outcome current;
   public boolean flag;
   public final DataStore dataStore;

   public ReadContinuation(DataStore dataStore, s5.d_2 continuation) {
      super(continuation);
      this.dataStore = dataStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DataStore.readImpl(this.dataStore, false, this);
   }
}
