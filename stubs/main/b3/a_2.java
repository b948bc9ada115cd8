// Stand-in for androidx.core's EditorInfoCompat API 30 helper under its R8 name: i = setInitialSurroundingText.
package b3;

import android.view.inputmethod.EditorInfo;

public final class a_2 {
    private a_2() {
    }

    public static void i(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
