package app.celestial.ui;

import v4.AppDependencies;

import app.util2.UiHelpers;

import l0.y0_2;

import kotlin.Unit;

/**
 * The index only chooses the two trailing booleans given to tryStartUpload: index 0 passes true
 * then false, and any other index passes false then true.
 */
public final class ResetPhotoAction implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final y0_2 flagState;
    public final PendingUpload solveParams;
    public final AppDependencies photo;
    public final r6.c_2 mapState;
    public final y0_2 stateFlag;
    public final String label;
    public final kotlin.jvm.functions.Function1<Object, Object> callback;
    public final kotlin.jvm.functions.Function0<Object> onConfirm;
    public final y0_2 valueState;

    /**
     * The parameter names differ from the field names: dialogFlag becomes flagState, uploadFlag
     * becomes stateFlag, errorState becomes valueState, and snackbar becomes mapState.
     */
    public ResetPhotoAction(int i, kotlin.jvm.functions.Function0<Object> onConfirm, kotlin.jvm.functions.Function1<Object, Object> onSuccess,
                            String photoTitle, y0_2 dialogFlag, y0_2 uploadFlag,
                            y0_2 errorState, PendingUpload solveParams,
                            r6.c_2 snackbar, AppDependencies appDependencies) {
        this.index = i;
        this.onConfirm = onConfirm;
        this.callback = onSuccess;
        this.label = photoTitle;
        this.flagState = dialogFlag;
        this.stateFlag = uploadFlag;
        this.valueState = errorState;
        this.solveParams = solveParams;
        this.mapState = snackbar;
        this.photo = appDependencies;
    }

    @Override
    public final Object invoke() {
        if (index == 0) {
            // The flag is cleared before the upload attempt in both branches, and tryStartUpload
            // is not given this flag.
            this.flagState.setValue(Boolean.FALSE);
            // Agreeing records the consent, so ConfirmTapHandler asks only once.
            this.photo.getSettings().setOnlineConsented(true);

            UiHelpers.submitUpload(this.solveParams, this.photo, this.mapState, this.stateFlag, this.label, this.callback, (kotlin.jvm.functions.Function0) this.onConfirm, this.valueState, true, false);
        } else {
            this.flagState.setValue(Boolean.FALSE);

            UiHelpers.submitUpload(this.solveParams, this.photo, this.mapState, this.stateFlag, this.label, this.callback, (kotlin.jvm.functions.Function0) this.onConfirm, this.valueState, false, true);
        }
        return Unit.INSTANCE;
    }
}
