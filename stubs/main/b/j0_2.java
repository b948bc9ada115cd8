// Stand-in for androidx.activity.SystemBarStyle: the no-argument form is auto(TRANSPARENT, TRANSPARENT).
package b;

import android.graphics.Color;

public final class j0_2 {
    public final int a;
    public final int b;

    public j0_2() {
        this.a = Color.TRANSPARENT;
        this.b = Color.TRANSPARENT;
    }

    public int scrim(boolean isDark) {
        return isDark ? b : a;
    }
}
