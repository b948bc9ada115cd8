package app.ui;

import k7.TopBarKt;

public final class ToggleComposable implements b6.e_2 {
    public final k1.e_2 title;
    public final String text;
    public final b6.a_2 onClick;
    public final int flags;
    public final int mask;

    /**
     * changed is not stored and iconRes is kept in the field named title. invoke always passes
     * V(1) and forwards mask as is.
     */
    public ToggleComposable(k1.e_2 iconRes, String descText, b6.a_2 onClick, int flags, int changed, int mask) {
        this.title = iconRes;
        this.text = descText;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l0.p_2 composer = (l0.p_2) p0;
        TopBarKt.ToggleRow(this.title, this.text, this.onClick, this.flags, composer, l0.d_2.V(1), this.mask);
        return o5.c0_2.a;
    }
}
