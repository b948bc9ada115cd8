package app.ui;

import com.quararo.myskypro.MySkyProApplication;

import app.about.ProState;
import app.about.PurchaseViewModel;

import p6.n0_2;

import v4.AppDependencies;

/**
 * Kind 9 and the default return a Boolean; every other kind returns the o5.c0_2.a unit. Kinds 1
 * and 7, 2 and 8, 3 and 5, and 4 and 6 behave the same.
 */
public final class ClickActions implements b6.a_2 {
    public final int kind;
    public final AppDependencies host;

    public ClickActions(AppDependencies serviceContainer, int kind) {
        this.kind = kind;
        this.host = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.screens.sheet.l(null);
                break;
            case 1:
                this.host.savedItems.select(null);
                break;
            case 2:
                ((n0_2) this.host.selection.current).l(null);
                break;
            case 3:
                {
                    n0_2 config = this.host.settings.acknowledged;
                    Boolean bool = Boolean.TRUE;
                    config.m(null, bool);
                    break;
                }
            case 4:
                this.host.screens.dialog.l(null);
                break;
            case 5:
                {
                    n0_2 config = this.host.settings.acknowledged;
                    Boolean bool = Boolean.TRUE;
                    config.m(null, bool);
                    break;
                }
            case 6:
                this.host.screens.dialog.l(null);
                break;
            case 7:
                this.host.savedItems.select(null);
                break;
            case 8:
                ((n0_2) this.host.selection.current).l(null);
                break;
            case 9:
                {
                    app.coroutines.ResourceHolder holder = this.host.resources;
                    boolean exists = false;
                    try {
                        ((MySkyProApplication) holder.application).getAssets().open("SkyWeb/index.html").close();
                        exists = true;
                    } catch (Exception ignored) {
                    }
                    return exists;
                }
            default:
                {
                    AppDependencies holder = this.host;
                    PurchaseViewModel viewModel = holder.purchaseViewModel;
                    boolean canAdd;
                    // Adding is refused while billing is loading, without reading the saved count.
                    // Otherwise it is allowed when unlocked or when fewer than five items are
                    // saved: 4 saved gives true, and 5 saved while locked gives false.
                    if (!((ProState) viewModel.billing.state.getValue()).loading) {
                        int savedCount = holder.savedItems.count();
                        if (((ProState) viewModel.billing.state.getValue()).unlocked || savedCount < 5) {
                            canAdd = true;
                        } else {
                            canAdd = false;
                        }
                    } else {
                        canAdd = false;
                    }
                    return canAdd;
                }
        }
        return o5.c0_2.a;
    }
}
