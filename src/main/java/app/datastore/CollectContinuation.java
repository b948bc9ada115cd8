/*
 * Resumes ProducerFunction.produce: invokeSuspend stores the resumed value in result, sets label's
 * top bit and calls produce again with null as the first argument and this object.
 */
package app.datastore;

import app.producer.ProducerFunction;

public final class CollectContinuation extends u5.c_2 {
   public Object result;
   public int label;
   public final ProducerFunction producer;

   public CollectContinuation(ProducerFunction producer, s5.d_2 continuation) {
      super(continuation);
      this.producer = producer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.producer.produce(null, this);
   }
}
