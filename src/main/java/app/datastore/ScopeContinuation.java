package app.datastore;

public final class ScopeContinuation extends u5.c_2 {
   public Object result;
   public DataStore store;
   public int lock;
   public int label;
   public final DataStore dataStore;

   public ScopeContinuation(DataStore dataStore, u5.c_2 continuationImpl) {
      super(continuationImpl);
      this.dataStore = dataStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters dataStore.readData; store and lock keep the state saved before the suspension.
      return this.dataStore.readData(this);
   }
}
