package app.datastore;

public final class UpdateContinuation extends u5.c_2 {
   public Object result;
   public DataStore store;
   public Object data;
   public m6.n_2 lock;
   public int label;
   public final DataStore store2;

   public UpdateContinuation(DataStore dataStore, u5.c_2 continuationImpl) {
      super(continuationImpl);
      this.store2 = dataStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes the static updateImpl for store2; store, data and lock hold the state saved before
      // suspending.
      return DataStore.updateImpl(this.store2, null, this);
   }
}
