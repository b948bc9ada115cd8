/*
 * Marks a moon overlay as the current selection when invoked: the record's id and name, plus the
 * fixed kind "moon", go into three states supplied by the caller. Every mode runs the same three
 * writes, so mode does not change the outcome.
 */
package app.ui2;

import app.calibration.MoonOverlayRecord;
import l0.y0_2;

public final class MoonStateUpdater implements kotlin.jvm.functions.Function0<Object> {
   /**
    * Selects a switch branch in invoke; case 0 and the default branch make identical writes.
    */
   public final int mode;
   public final MoonOverlayRecord overlay;
   public final y0_2 idState;
   public final y0_2 kindState;
   public final y0_2 nameState;

   public MoonStateUpdater(MoonOverlayRecord overlay, y0_2 idState, y0_2 kindState, y0_2 nameState, int mode) {

      this.mode = mode;
      this.overlay = overlay;
      this.idState = idState;
      this.kindState = kindState;
      this.nameState = nameState;

   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      switch (mode) {
         case 0: {
            MoonOverlayRecord source = overlay;
            // id goes to idState and name to nameState, in the order the states are passed to
            // the constructor.
            idState.setValue(source.getId());
            // The kind is the literal "moon" rather than a value read from the record, so every
            // overlay reports the moon kind.
            kindState.setValue("moon");
            nameState.setValue(source.getName());
            return kotlin.Unit.INSTANCE;
         }
         default: {
            MoonOverlayRecord source = overlay;
            idState.setValue(source.getId());
            kindState.setValue("moon");
            nameState.setValue(source.getName());
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
