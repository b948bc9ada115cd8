// Stand-in for androidx.activity's EdgeToEdgeApi28: as the previous level, with the cutout area used (short edges).
package b;

public class s_2 extends r_2 {
    @Override
    public void p(android.view.Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
