// Stand-in for androidx.core's EditorInfoCompat API 35 helper under its R8 name: a = setStylusHandwritingEnabled.
package g3;

import android.view.inputmethod.EditorInfo;

public final class a_2 {
    private a_2() {
    }

    public static void a(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
