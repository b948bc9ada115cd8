/*
 * Implements three suspending one-argument tests in one class. create builds a fresh instance of
 * the same kind that holds the argument in value, invoke creates one and runs it at once with
 * Unit, and invokeSuspend passes its result to ComposeUtils.throwIfFailure before testing value.
 */
package app.datastore;

import app.ui.support.ComposeUtils;
import l0.p1_2;

// One class serves three predicates, chosen by kind
public final class FlowTransformContinuation extends u5.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object value;
   public final int kind;

   public FlowTransformContinuation(int arity, s5.d_2 completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   /**
    * Kinds 0, 1 and 2 each rebuild their own kind, and any other kind yields a kind-2 instance,
    * which matches invoke and invokeSuspend, where the default branch is the START test.
    */
   @Override
   public final s5.d_2 create(Object value, s5.d_2 completion) {
      switch (kind) {
         case 0: {
            FlowTransformContinuation continuation = new FlowTransformContinuation(2, completion, 0);
            continuation.value = value;
            return continuation;
         }
         case 1: {
            FlowTransformContinuation continuation = new FlowTransformContinuation(2, completion, 1);
            continuation.value = value;
            return continuation;
         }
         default: {
            FlowTransformContinuation continuation = new FlowTransformContinuation(2, completion, 2);
            continuation.value = value;
            return continuation;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (kind) {
         case 0:
            // The cast fixes the argument type per kind (Outcome, p1_2 or p6.g0); a value of
            // another type throws ClassCastException here.
            return ((FlowTransformContinuation) create((Outcome) value, (s5.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
         case 1:
            return ((FlowTransformContinuation) create((p1_2) value, (s5.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
         default:
            return ((FlowTransformContinuation) create((p6.g0) value, (s5.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (kind) {
         case 0: {
            ComposeUtils.throwIfFailure(result);
            // True unless value is an ErrorOutcome, so a null value also gives true.
            return !(value instanceof ErrorOutcome);
         }
         case 1: {
            ComposeUtils.throwIfFailure(result);
            return value == p1_2.ShutDown;
         }
         default: {
            ComposeUtils.throwIfFailure(result);
            return value != p6.g0.START;
         }
      }
   }
}
