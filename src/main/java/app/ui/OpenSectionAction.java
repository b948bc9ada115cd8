package app.ui;

import app.util.SkyHelper;

import v4.AppDependencies;

public final class OpenSectionAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final AppDependencies host;
    public final SkyHelper settings;

    /**
     * The helper comes before the dependencies here, opposite to the field order. Kind 0 opens
     * "sky", kind 1 opens "selrarel", and any other value opens "moon".
     */
    public OpenSectionAction(int kind, SkyHelper settings, AppDependencies host) {
        this.kind = kind;
        this.host = host;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.getSky().setScene("sky", this.settings);
                break;
            case 1:
                this.host.getSky().setScene("selrarel", this.settings);
                break;
            default:
                this.host.getSky().setScene("moon", this.settings);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
