/*
 * Builds the callbacks for its two screens with the same J()/c0() remember pattern as
 * SearchLambda. Branch 0 rebuilds SkyActions when navController or appDependencies changes, and
 * PickTargetBackAction when navController changes. The default branch does the same for
 * NavigationActions and ActionLambda. positionState is captured by every callback except
 * NavigationActions but is never passed to i(), so a new positionState alone does not trigger a
 * rebuild.
 */
package app.ui;

import v4.AppDependencies;
import strings.AppStrings;
import app.ui.support.ComposeUtils;
import app.util2.UiHelpers;
import app.catalog.ActionLambda;
import l0.s0_2;
import l0.y0_2;

/**
 * kind 0 shows the target-position panel; every other kind takes the default branch and shows the
 * works sheet.
 */
public final class SelectTargetLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final v3.a0_2 navController;
    /**
     * Shared by SkyActions, PickTargetBackAction and ActionLambda, so all three receive the same
     * state object.
     */
    public final y0_2 positionState;
    public final AppDependencies appDependencies;

    public SelectTargetLambda(AppDependencies appDependencies, v3.a0_2 navController, y0_2 positionState, int kind) {
        this.kind = kind;
        this.appDependencies = appDependencies;
        this.navController = navController;
        this.positionState = positionState;
    }

    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Object unit = kotlin.Unit.INSTANCE;
        s0_2 stateSetPolicy = l0.l_2.a;
        switch (this.kind) {
            case 0:
                l0.p_2 composer = (l0.p_2) obj;
                // The flags are read into intValue here because obj2 is reused below to hold each
                // remembered callback.
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.A()) {
                    String heading = AppStrings.localized("选择目标位置", "Choose Target Position", AppStrings.language);
                    String prompt = AppStrings.localized("请选择该天体", "Choose this object", AppStrings.language);
                    composer.S(571358866);
                    boolean navChanged = composer.i(navController);
                    // The non-short-circuit | makes i() still run on appDependencies when
                    // navController has already changed.
                    boolean pickChanged = navChanged | composer.i(appDependencies);
                    obj2 = composer.J();
                    // SkyActions is rebuilt when navController or appDependencies changes or J() returns
                    // l0.l_2.a; otherwise the stored instance is reused.
                    if (pickChanged || obj2 == stateSetPolicy) {
                        obj2 = new SkyActions(navController, appDependencies, positionState, 0);
                        composer.c0(obj2);
                    }
                    kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) obj2;
                    composer.q(false);
                    composer.S(571367591);
                    boolean closeChanged = composer.i(navController);
                    obj2 = composer.J();
                    if (closeChanged || obj2 == stateSetPolicy) {
                        obj2 = new PickTargetBackAction(navController, positionState, 0);
                        composer.c0(obj2);
                    }
                    kotlin.jvm.functions.Function0<Object> onClose = (kotlin.jvm.functions.Function0<Object>) obj2;
                    composer.q(false);
                    // onClose goes both to a.a_2.b, with true, and to catalogPicker as its close
                    // callback, so both receive the same PickTargetBackAction instance.
                    a.a_2.b(true, onClose, composer, 0, 0);
                    // Unlike the call in SearchLambda, this passes a prompt and a final argument
                    // of 0 instead of 4.
                    UiHelpers.catalogPicker(appDependencies, heading, prompt, onPick, (kotlin.jvm.functions.Function0) onClose, composer, 8, 0);
                    break;
                }
                composer.N();
                break;
            default:
                l0.p_2 composer2 = (l0.p_2) obj;
                // The flags are read inline here, before obj2 is overwritten by the first J()
                // call.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    composer2.S(571331353);
                    boolean backChanged = composer2.i(navController);
                    obj2 = composer2.J();
                    if (backChanged || obj2 == stateSetPolicy) {
                        // Code 8 sets this back action apart from codes 3, 4, 5, 6 and 9 used in
                        // SearchLambda.
                        obj2 = new NavigationActions(navController, 8);
                        composer2.c0(obj2);
                    }
                    kotlin.jvm.functions.Function0<Object> onBack = (kotlin.jvm.functions.Function0<Object>) obj2;
                    composer2.q(false);
                    composer2.S(571333635);
                    boolean placeChanged = composer2.i(navController);
                    obj2 = composer2.J();
                    if (placeChanged || obj2 == stateSetPolicy) {
                        // ActionLambda with code 2 takes positionState, whereas the code 3
                        // instance in SearchLambda takes appDependencies.
                        obj2 = new ActionLambda(navController, 2, positionState);
                        composer2.c0(obj2);
                    }
                    kotlin.jvm.functions.Function1<Object, Object> onPlaceManually = (kotlin.jvm.functions.Function1<Object, Object>) obj2;
                    composer2.q(false);
                    ComposeUtils.WorksSheet(this.appDependencies, onBack, onPlaceManually, composer2, 8);
                    break;
                }
                composer2.N();
                break;
        }
        return unit;
    }
}
