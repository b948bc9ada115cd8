/*
 * Composable lambda that draws one SettingRow from the checked flag, two icons, text and click
 * handler given at construction.
 */
package app.ui;

import k7.SettingRowsKt;

public final class SettingRowComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean checked;
    public final k1.e_2 icon;
    public final k1.e_2 trailingIcon;
    public final String text;
    public final kotlin.jvm.functions.Function0<Object> onClick;

    /**
     * The changed argument is not stored.
     */
    public SettingRowComposable(boolean checked, k1.e_2 icon, k1.e_2 trailingIcon, String text, kotlin.jvm.functions.Function0<Object> onClick, int changed) {
        this.checked = checked;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // changedObj is ignored, and every call passes V(1) and the same stored values, so
        // repeated calls differ only in the composer.
        SettingRowsKt.SettingRow(this.checked, this.icon, this.trailingIcon, this.text, this.onClick, composer, l0.d_2.V(1));
        return kotlin.Unit.INSTANCE;
    }
}
