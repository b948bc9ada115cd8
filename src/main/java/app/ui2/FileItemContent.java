package app.ui2;

import app.ui.support.StatusBase;
import java.io.File;

public final class FileItemContent implements b6.e_2 {

    public final String fileName;
    public final File file;
    public final b6.a_2 onDismiss;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Integer) obj2).intValue();
        int currentFlags = this.flags;
        // Bit 0 is always forced on: flags 4 passes V(5), and flags 5 also passes V(5).
        StatusBase.FileScreen(this.fileName, this.file, this.onDismiss, composer, l0.d_2.V(1 | currentFlags));
        return o5.c0_2.a;
    }

    /**
     * Argument order is int, dismiss action, file, name.
     */
    public FileItemContent(int changed, b6.a_2 onDismiss, File file, String fileName) {
        this.fileName = fileName;
        this.file = file;
        this.onDismiss = onDismiss;
        this.flags = changed;
    }
}
