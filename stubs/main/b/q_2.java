// Stand-in for androidx.activity's EdgeToEdgeBase (API < 26): bar colours from the styles, content behind the bars.
package b;

import android.view.View;
import android.view.Window;

public class q_2 implements app.ui.support.l_2 {
    @Override
    public void P(j0_2 statusBarStyle, j0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    @Override
    public void p(Window window) {
    }
}
