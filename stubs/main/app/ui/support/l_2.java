// Stand-in for activity's EdgeToEdgeImpl: P = setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
// navigationBarIsDark), p = adjustLayoutInDisplayCutoutMode(window).
package app.ui.support;

import android.view.View;
import android.view.Window;

public interface l_2 {
    void P(b.j0_2 statusBarStyle, b.j0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void p(Window window);
}
