// Stand-in for androidx.activity.result.contract.ActivityResultContract (AAR-only): input to intent, result to output;
// a.a_2 is its R8 name (UiHelpers.rememberLauncher).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> extends a.a_2 {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
