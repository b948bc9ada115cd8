/*
 * Composable lambda that draws either TopBar or SkyStatusPanel for the AppDependencies host it
 * holds.
 */
package app.ui;

import app.ui.support.ComposeUtils;

import app.topbar.TopBarKt;

import v4.AppDependencies;

public final class PanelComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final AppDependencies host;

    /**
     * changed is not stored, and both branches pass V(9) regardless. Kind 0 shows TopBar, and any
     * other kind shows SkyStatusPanel.
     */
    public PanelComposable(AppDependencies host, int changed, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int flags;
        // The composer argument must be an l0.p_2 or the cast throws. changedObj is never read, so
        // nothing the caller passes there reaches either panel.
        l0.p_2 composer = (l0.p_2) composerObj;
        switch (this.kind) {
            case 0:
                flags = l0.d_2.V(9);
                TopBarKt.TopBar(this.host, composer, flags);
                break;
            default:
                flags = l0.d_2.V(9);
                ComposeUtils.SkyStatusPanel(this.host, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
