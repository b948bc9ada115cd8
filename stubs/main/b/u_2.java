// Stand-in for androidx.activity's EdgeToEdgeApi30: as the previous level, with the cutout area always used.
package b;

public class u_2 extends t_2 {
    @Override
    public void p(android.view.Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
