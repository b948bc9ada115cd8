/*
 * Resumes TrieNodeDelegate.collect for scope: the resumed value goes to result, label gets its top
 * bit set, and collect is called again with this object, which also holds owner.
 */
package app.datastore;

public final class OwnerContinuation extends u5.c_2 {
   public Object result;
   public TrieNodeDelegate owner;
   public int label;
   public final TrieNodeDelegate scope;

   public OwnerContinuation(TrieNodeDelegate scope, u5.c_2 continuationImpl) {
      super(continuationImpl);
      this.scope = scope;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.scope.collect(this);
   }
}
