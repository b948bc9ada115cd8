/*
 * Resumes StoreHandle.read: invokeSuspend stores the resumed value in result, sets label's top bit
 * and calls read again with null and this object, which also holds lock and data.
 */
package app.datastore;

public final class ReaderContinuation extends u5.c_2 {
   public Object result;
   public kotlinx.coroutines.sync.Mutex lock;
   public Object data;
   public int label;
   public final StoreHandle store;

   public ReaderContinuation(StoreHandle store, u5.c_2 continuationImpl) {
      super(continuationImpl);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.read(null, this);
   }
}
