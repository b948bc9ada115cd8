package app.datastore;

public final class UpdateContinuation extends u5.c_2 {
   public Object result;
   public DataStore store;
   public Object data;
   public kotlinx.coroutines.CancellableContinuation<Object> lock;
   public int label;
   public final DataStore dataStore;

   public UpdateContinuation(DataStore dataStore, u5.c_2 continuationImpl) {
      super(continuationImpl);
      this.dataStore = dataStore;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes the static updateImpl for dataStore; store, data and lock hold the state saved before
      // suspending.
      return DataStore.updateImpl(this.dataStore, null, this);
   }
}
