package app.celestial.ui;

import v4.AppDependencies;

import app.util2.UiHelpers;

import l0.y0_2;

import kotlin.Unit;

/**
 * The kind only chooses the two trailing booleans given to submitUpload: kind 0 passes true
 * then false, and any other kind passes false then true.
 */
public final class ResetPhotoAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final y0_2 dialog;
    public final PendingUpload request;
    public final AppDependencies container;
    public final r6.c_2 scope;
    public final y0_2 saving;
    public final String title;
    public final kotlin.jvm.functions.Function1<Object, Object> onNeedManualPlace;
    public final kotlin.jvm.functions.Function0<Object> onDismiss;
    public final y0_2 transform;

    public ResetPhotoAction(int kind, kotlin.jvm.functions.Function0<Object> onDismiss, kotlin.jvm.functions.Function1<Object, Object> onNeedManualPlace,
                            String title, y0_2 dialog, y0_2 saving,
                            y0_2 transform, PendingUpload request,
                            r6.c_2 scope, AppDependencies container) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onNeedManualPlace = onNeedManualPlace;
        this.title = title;
        this.dialog = dialog;
        this.saving = saving;
        this.transform = transform;
        this.request = request;
        this.scope = scope;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // The flag is cleared before the upload attempt in both branches, and submitUpload
            // is not given this flag.
            this.dialog.setValue(Boolean.FALSE);
            // Agreeing records the consent, so ConfirmTapHandler asks only once.
            this.container.getSettings().setOnlineConsented(true);

            UiHelpers.submitUpload(this.request, this.container, this.scope, this.saving, this.title, this.onNeedManualPlace, (kotlin.jvm.functions.Function0) this.onDismiss, this.transform, true, false);
        } else {
            this.dialog.setValue(Boolean.FALSE);

            UiHelpers.submitUpload(this.request, this.container, this.scope, this.saving, this.title, this.onNeedManualPlace, (kotlin.jvm.functions.Function0) this.onDismiss, this.transform, false, true);
        }
        return Unit.INSTANCE;
    }
}
