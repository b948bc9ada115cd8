package app.ui;

import app.about.PurchaseViewModel;

import app.ui.support.ComposeUtils;

/**
 * Repeats one of the composable calls with the captured arguments: kind 0 calls
 * AppStyles.ContentBlock, kind 2 (and any other but 1) the Pro sheet ComposeUtils.SkyDialog
 * (PurchasePrompt).
 */
public final class DelegatingComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final int changed;
    public final kotlin.Function<Object> callback;
    public final int mask;

    /**
     * This constructor always sets kind 2, so it reaches only the PurchasePrompt branch.
     */
    public DelegatingComposable(PurchaseViewModel viewModel, int changed, kotlin.jvm.functions.Function0<Object> onClick, int mask) {
        this.kind = 2;
        this.target = viewModel;
        this.changed = changed;
        this.callback = onClick;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                AppStyles.ContentBlock((x0.q_2) this.target, (t0.a_2) this.callback, (l0.p_2) p0, l0.d_2.V(this.changed | 1), this.mask);
                break;
            default:
                // Here changed is passed as is and mask is ORed with 1 and given to V(), the
                // reverse of the other branch.
                ComposeUtils.SkyDialog((PurchaseViewModel) this.target, this.changed, (kotlin.jvm.functions.Function0<Object>) this.callback, (l0.p_2) p0, l0.d_2.V(this.mask | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public DelegatingComposable(x0.q_2 modifier, t0.a_2 content, int changed, int mask, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.callback = content;
        this.changed = changed;
        this.mask = mask;
    }
}
