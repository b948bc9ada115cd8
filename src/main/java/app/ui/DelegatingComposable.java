package app.ui;

/**
 * Repeats AppStyles.ContentBlock with the captured arguments (kind 0, the only kind AppStyles
 * registers).
 */
public final class DelegatingComposable implements b6.e_2 {
    public final int kind;
    public final Object target;
    public final int changed;
    public final o5.f_2 callback;
    public final int mask;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                AppStyles.ContentBlock((x0.q_2) this.target, (t0.a_2) this.callback, (l0.p_2) p0, l0.d_2.V(this.changed | 1), this.mask);
                break;
        }
        return o5.c0_2.a;
    }

    public DelegatingComposable(x0.q_2 modifier, t0.a_2 content, int changed, int mask, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.callback = content;
        this.changed = changed;
        this.mask = mask;
    }
}
