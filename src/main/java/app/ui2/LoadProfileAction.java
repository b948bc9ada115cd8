package app.ui2;

import app.calibration.MoonOverlayRecord;
import l0.y0_2;

/**
 * Action that fills three UI states from a MoonOverlayRecord.
 */
public final class LoadProfileAction implements b6.a_2 {
   public final int mode;
   public final MoonOverlayRecord profile;
   public final y0_2 nameState;
   public final y0_2 themeState;
   public final y0_2 photoState;

   public LoadProfileAction(MoonOverlayRecord profile, y0_2 nameState, y0_2 themeState, y0_2 photoState, int mode) {

      this.mode = mode;
      this.profile = profile;
      this.nameState = nameState;
      this.themeState = themeState;
      this.photoState = photoState;

   }

   @Override
   public final Object invoke() {
      // Both mode branches write the same values: id, then "moon", then name.
      int mode = this.mode;
      switch (mode) {
         case 0: {
            MoonOverlayRecord source = profile;
            // id goes to nameState and name to photoState, in the order the states are passed to
            // the constructor.
            nameState.setValue(source.getId());
            themeState.setValue("moon");
            photoState.setValue(source.getName());
            return o5.c0_2.a;
         }
         default: {
            MoonOverlayRecord source = profile;
            nameState.setValue(source.getId());
            themeState.setValue("moon");
            photoState.setValue(source.getName());
            return o5.c0_2.a;
         }
      }
   }
}
