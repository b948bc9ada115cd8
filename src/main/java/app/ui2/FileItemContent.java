/*
 * Calls StatusBase.FileScreen with the stored name, file and dismiss action, passing along the
 * flags given at construction.
 */
package app.ui2;

import app.ui.support.StatusBase;
import java.io.File;

public final class FileItemContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String fileName;
    public final File file;
    public final kotlin.jvm.functions.Function0<Object> onDismiss;
    public final int flags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        ((Integer) changedObj).intValue();
        int currentFlags = this.flags;
        // The stored flags, not changedObj, feed l0.d_2.V: flags 6 gives 1 | 6 = 7, and flags 0
        // gives 1.
        StatusBase.FileScreen(this.fileName, this.file, this.onDismiss, composer, l0.d_2.V(1 | currentFlags));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The arguments arrive in the reverse order of the fields.
     */
    public FileItemContent(int changed, kotlin.jvm.functions.Function0<Object> onDismiss, File file, String fileName) {
        this.fileName = fileName;
        this.file = file;
        this.onDismiss = onDismiss;
        this.flags = changed;
    }
}
