/*
 * Zero-argument handler whose kind picks one action on state reached through the host. The actions
 * are clearing the sheet, dialog, selection or download flow, setting the acknowledgement flag,
 * probing for a bundled web page, or deciding whether another deep-sky entry may be added.
 */
package app.ui;

import app.about.ProState;
import app.about.PurchaseViewModel;

import v4.AppDependencies;

/**
 * Kind 9 and the default return a Boolean; every other kind returns Unit. Kinds 1
 * and 7, 2 and 8, 3 and 5, and 4 and 6 behave the same.
 */
public final class ClickActions implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final AppDependencies host;

    public ClickActions(AppDependencies host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Kinds 10 and above and all negative kinds take the default branch.
        switch (this.kind) {
            case 0:
                this.host.screens.sheet.setValue(null);
                break;
            case 1:
                this.host.getSky().getSelectedFlow().setValue(null);
                break;
            case 2:
                this.host.getSky().getDownloadFlow().setValue(null);
                break;
            case 3:
                {
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> config = this.host.screens.acknowledged;
                    Boolean bool = Boolean.TRUE;
                    // compareAndSet writes TRUE only while the flag is still null, so a value
                    // already set, TRUE or FALSE, is kept.
                    config.compareAndSet(null, bool);
                    break;
                }
            case 4:
                this.host.screens.dialog.setValue(null);
                break;
            case 5:
                {
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> config = this.host.screens.acknowledged;
                    Boolean bool = Boolean.TRUE;
                    config.compareAndSet(null, bool);
                    break;
                }
            case 6:
                this.host.screens.dialog.setValue(null);
                break;
            case 7:
                this.host.getSky().getSelectedFlow().setValue(null);
                break;
            case 8:
                this.host.getSky().getDownloadFlow().setValue(null);
                break;
            case 9:
                {
                    android.app.Application application = this.host.getApplication();
                    boolean exists = false;
                    try {
                        // Opening and closing the asset is only a probe: any exception, including
                        // a missing file, leaves exists false.
                        application.getAssets().open("SkyWeb/index.html").close();
                        exists = true;
                    } catch (Exception ignored) {
                    }
                    return exists;
                }
            default:
                {
                    AppDependencies holder = this.host;
                    PurchaseViewModel viewModel = holder.getPurchaseViewModel();
                    boolean canAdd;
                    // While the billing state is loading, the answer is false without counting.
                    // Otherwise an unlocked state allows adding, and a locked one allows it only
                    // below 5 saved entries: 4 gives true, 5 gives false.
                    if (!((ProState) viewModel.getBilling().getState().getValue()).loading) {
                        int savedCount = holder.getPlateStore().deepSkyCount();
                        if (((ProState) viewModel.getBilling().getState().getValue()).unlocked || savedCount < 5) {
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
        // Every case that breaks instead of returning ends here with Unit.
        return kotlin.Unit.INSTANCE;
    }
}
