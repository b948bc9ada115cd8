/*
 * Resumes StoreHandle.check: invokeSuspend stores the resumed value in result, sets label's top
 * bit and calls check again with null and this object, leaving lock and flag as they are on this
 * object.
 */
package app.datastore;

public final class FlagContinuation extends u5.c_2 {
   public Object result;
   public kotlinx.coroutines.sync.Mutex lock;
   public boolean flag;
   public int label;
   public final StoreHandle store;

   public FlagContinuation(StoreHandle store, u5.c_2 continuationImpl) {
      super(continuationImpl);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.check(null, this);
   }
}
