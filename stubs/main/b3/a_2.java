// Stand-in for androidx.core's EditorInfoCompat / WindowCompat API 30+ helpers under their R8 name: i = setInitialSurroundingText, g/h = setDecorFitsSystemWindows.
package b3;

import android.view.inputmethod.EditorInfo;

public final class a_2 {
    private a_2() {
    }

    public static void i(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }

    /** WindowCompat.setDecorFitsSystemWindows on API 35 and on API 30 to 34. */
    public static void h(android.view.Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }

    public static void g(android.view.Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
