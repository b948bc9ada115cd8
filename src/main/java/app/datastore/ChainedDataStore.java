/*
 * Links a DataStore to the link of an enclosing update, forming a chain through parent that ends
 * at null. notifyNestedUpdate compares a store by identity with each owner up this chain and
 * throws IllegalStateException on the first match. The other overrides pass this link to TopBarKt
 * helpers or, for e, call the given operation with the initial value and this link; getKey always
 * returns the shared DataStoreKey.instance.
 */
package app.datastore;

import app.ui.TopBarKt;

public final class ChainedDataStore implements s5.g_2 {
   public final ChainedDataStore parent;
   public final DataStore owner;

   public ChainedDataStore(ChainedDataStore parent, DataStore owner) {

      this.parent = parent;
      this.owner = owner;

   }

   @Override
   public final s5.i_2 C(s5.h_2 key) {
      return TopBarKt.minusKeyOf(this, key);
   }

   // Walks up the chain of enclosing updates and rejects a nested update on the same store
   public final void notifyNestedUpdate(DataStore store) {
      // Identity test, not equals: for a chain C whose parent is B whose parent is A, passing B's
      // store fails at the second link, while a store that owns no link returns after A, whose
      // parent is null.
      if (store == this.owner) {
         throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
      } else {
         ChainedDataStore parent = this.parent;
         if (parent != null) {
            parent.notifyNestedUpdate(store);
         }

      }
   }

   @Override
   public final Object e(Object initial, kotlin.jvm.functions.Function2<Object, Object, Object> operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final s5.h_2 getKey() {
      return DataStoreKey.instance;
   }

   @Override
   public final s5.g_2 s(s5.h_2 key) {
      return TopBarKt.getOf(this, key);
   }

   @Override
   public final s5.i_2 y(s5.i_2 context) {
      return TopBarKt.plusOf(this, context);
   }
}
