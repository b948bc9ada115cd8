/*
 * Carries one int code, fixed at construction, as a ComposeUtils subclass.
 */
package app.io;

import app.ui.support.ComposeUtils;

public final class CodeHolder extends ComposeUtils {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
