/*
 * Resumes DensityConverter.collectSerial, calling it with two null arguments and this object after
 * storing result and setting label's top bit; iterator and source stay on this object.
 */
package app.datastore;

import app.graphics.DensityConverter;

import java.io.Serializable;
import java.util.Iterator;

public final class SerialIterContinuation extends u5.c_2 {
   public Object result;
   public Iterator iterator;
   public Serializable source;
   public int label;

   public SerialIterContinuation(s5.d_2 completion) {

      super(completion);

   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DensityConverter.collectSerial(null, null, this);
   }
}
