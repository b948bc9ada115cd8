/*
 * One Function2 type that replays either of two calls with stored arguments, chosen by the index
 * its constructor sets: index 0 calls UiHelpers.uploadConfirmScreen and index 1 calls
 * UiHelpers.photoAligner. The fields are untyped slots shared by both cases and are cast back on
 * each invoke, so the constructor used decides which casts succeed. The changed argument is read
 * but not used; each branch passes a fixed value through l0.d_2.V instead.
 */
package app.celestial.ui;

import android.graphics.Bitmap;

import app.calibration.SolarCircleCropTransform;

import v4.AppDependencies;

import app.util2.UiHelpers;

import kotlin.Unit;

public final class PhotoSolveTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int index;
    public final Object photo;
    public final Object solveParams;
    public final kotlin.jvm.functions.Function1<Object, Object> callback;
    public final Object listener;

    /**
     * Index 1: photo holds the bitmap, solveParams the crop transform and listener the x0.q_2
     * modifier; the changed parameter is not stored.
     */
    public PhotoSolveTask(Bitmap bitmap, SolarCircleCropTransform solarCircleCropTransform, kotlin.jvm.functions.Function1<Object, Object> onSolveComplete, x0.q_2 modifier, int changed) {
        this.index = 1;
        this.photo = bitmap;
        this.solveParams = solarCircleCropTransform;
        this.callback = onSolveComplete;
        this.listener = modifier;
    }

    /**
     * Index 0: photo holds the dependencies, solveParams the pending upload and listener the
     * composable action.
     */
    public PhotoSolveTask(AppDependencies appDependencies, PendingUpload solveParams, kotlin.jvm.functions.Function0<Object> composableAction, kotlin.jvm.functions.Function1<Object, Object> callback, int changed) {
        this.index = 0;
        this.photo = appDependencies;
        this.solveParams = solveParams;
        this.listener = composableAction;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Object unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                l0.p_2 composer2 = (l0.p_2) composer;
                ((Number) changedObj).intValue();
                UiHelpers.uploadConfirmScreen((AppDependencies) this.photo, (PendingUpload) this.solveParams, (kotlin.jvm.functions.Function0) this.listener, this.callback, composer2, l0.d_2.V(9));
                return unit;
            default:
                l0.p_2 composer3 = (l0.p_2) composer;
                ((Number) changedObj).intValue();
                // Any index other than 0 lands here, and only the Bitmap constructor sets a
                // non-zero index.
                UiHelpers.photoAligner((Bitmap) this.photo, (SolarCircleCropTransform) this.solveParams, this.callback, (x0.q_2) this.listener, composer3, l0.d_2.V(385));
                return unit;
        }
    }
}
