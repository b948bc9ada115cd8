/*
 * Composable lambda that draws one ToggleRow from an icon, text, click handler and the flags and
 * mask captured at construction.
 */
package app.ui;

import k7.SettingRowsKt;

public final class ToggleComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final k1.e_2 icon;
    public final String text;
    public final kotlin.jvm.functions.Function0<Object> onClick;
    public final int flags;
    public final int mask;

    /**
     * changed is not stored. invoke always passes V(1) and forwards mask as is.
     */
    public ToggleComposable(k1.e_2 icon, String text, kotlin.jvm.functions.Function0<Object> onClick, int flags, int changed, int mask) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // flags goes to ToggleRow before the composer. changedObj is never read, so only the
        // composer changes between calls.
        SettingRowsKt.ToggleRow(this.icon, this.text, this.onClick, this.flags, composer, l0.d_2.V(1), this.mask);
        return kotlin.Unit.INSTANCE;
    }
}
