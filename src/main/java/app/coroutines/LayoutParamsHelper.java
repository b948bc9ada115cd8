/*
 * Writes the cutout mode into the given LayoutParams, which affects a window only once those
 * params are applied to it.
 */
package app.coroutines;

import android.view.WindowManager;

public final class LayoutParamsHelper {
    public static void setCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
