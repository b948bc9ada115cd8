/*
 * Resumes TrieNodeDelegate.produce for scope: after storing result and setting label's top bit,
 * produce is called again with this object, which also keeps owner and mutex.
 */
package app.datastore;

public final class ProducerContinuation extends u5.c_2 {
   public TrieNodeDelegate owner;
   public Object result;
   public kotlinx.coroutines.sync.Mutex mutex;
   public int label;
   public final TrieNodeDelegate scope;

   public ProducerContinuation(TrieNodeDelegate scope, u5.c_2 continuationImpl) {
      super(continuationImpl);
      this.scope = scope;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.scope.produce(this);
   }
}
