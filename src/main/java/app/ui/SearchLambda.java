package app.ui;

import app.catalog.ActionLambda;
import v4.AppDependencies;
import app.sky.SkyUiUtils;
import strings.AppStrings;
import app.util2.UiHelpers;
import l0.s0_2;

/**
 * kind 0 shows SettingsScreen, 1 shows AboutSection, and any other value shows the search upload
 * panel.
 */
public final class SearchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppDependencies appDependencies;
    public final int kind;
    public final v3.a0_2 navController;

    public SearchLambda(AppDependencies appDependencies, v3.a0_2 navController, int kind) {
        this.kind = kind;
        this.appDependencies = appDependencies;
        this.navController = navController;
    }

    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Object obj7;
        Object obj8;
        Object unit = kotlin.Unit.INSTANCE;
        // A callback is rebuilt when composer.i reports a change for a captured value or J()
        // returns this l0.l_2.a object; otherwise the stored one is reused, keeping the same
        // instance across invocations.
        s0_2 stateSetPolicy = l0.l_2.a;
        switch (this.kind) {
            case 0:
                l0.p_2 composer = (l0.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.A()) {
                    // Every S(...) here is matched by q(false) before the next S or the screen
                    // call; keep that pairing.
                    composer.S(571309337);
                    boolean backChanged = composer.i(navController);
                    // obj3 to obj8 are separate locals, so obj2 is never overwritten in this
                    // class; the flags were read into intValue first anyway.
                    obj3 = composer.J();
                    if (backChanged || obj3 == stateSetPolicy) {
                        obj3 = new NavigationActions(navController, 3);
                        composer.c0(obj3);
                    }
                    kotlin.jvm.functions.Function0<Object> onBack = (kotlin.jvm.functions.Function0<Object>) obj3;
                    composer.q(false);
                    composer.S(571311403);
                    boolean aboutChanged = composer.i(navController);
                    obj4 = composer.J();
                    if (aboutChanged || obj4 == stateSetPolicy) {
                        obj4 = new NavigationActions(navController, 4);
                        composer.c0(obj4);
                    }
                    kotlin.jvm.functions.Function0<Object> onAbout = (kotlin.jvm.functions.Function0<Object>) obj4;
                    composer.q(false);
                    SkyUiUtils.SettingsScreen(appDependencies, onBack, onAbout, composer, 8);
                    break;
                }
                // Reached only when the low two flag bits are 2 and A() returns true.
                composer.N();
                break;
            case 1:
                l0.p_2 composer2 = (l0.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer2.A()) {
                    composer2.S(571318009);
                    boolean aboutBackChanged = composer2.i(navController);
                    obj5 = composer2.J();
                    if (aboutBackChanged || obj5 == stateSetPolicy) {
                        obj5 = new NavigationActions(navController, 5);
                        composer2.c0(obj5);
                    }
                    kotlin.jvm.functions.Function0<Object> onAboutBack = (kotlin.jvm.functions.Function0<Object>) obj5;
                    composer2.q(false);
                    composer2.S(571320141);
                    boolean contactChanged = composer2.i(navController);
                    obj6 = composer2.J();
                    if (contactChanged || obj6 == stateSetPolicy) {
                        obj6 = new NavigationActions(navController, 6);
                        composer2.c0(obj6);
                    }
                    kotlin.jvm.functions.Function0<Object> onContact = (kotlin.jvm.functions.Function0<Object>) obj6;
                    composer2.q(false);
                    SkyUiUtils.AboutSection(appDependencies, onAboutBack, onContact, composer2, 8);
                    break;
                }
                composer2.N();
                break;
            default:
                l0.p_2 composer3 = (l0.p_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer3.A()) {
                    String heading = AppStrings.localized("搜索天体", "Search", AppStrings.language);
                    composer3.S(571344535);
                    // The search action captures appDependencies, so it is rebuilt when either
                    // navController or appDependencies changes.
                    boolean pickChanged = composer3.i(navController) | composer3.i(appDependencies);
                    obj7 = composer3.J();
                    if (pickChanged || obj7 == stateSetPolicy) {
                        obj7 = new ActionLambda(navController, 3, appDependencies);
                        composer3.c0(obj7);
                    }
                    kotlin.jvm.functions.Function1<Object, Object> onPick = (kotlin.jvm.functions.Function1<Object, Object>) obj7;
                    composer3.q(false);
                    composer3.S(571349369);
                    boolean searchBackChanged = composer3.i(navController);
                    obj8 = composer3.J();
                    if (searchBackChanged || obj8 == stateSetPolicy) {
                        obj8 = new NavigationActions(navController, 9);
                        composer3.c0(obj8);
                    }
                    kotlin.jvm.functions.Function0<Object> onSearchBack = (kotlin.jvm.functions.Function0<Object>) obj8;
                    composer3.q(false);
                    // No subtitle is passed here, unlike the target-position panel.
                    UiHelpers.catalogPicker(appDependencies, heading, null, onPick, (kotlin.jvm.functions.Function0) onSearchBack, composer3, 8, 4);
                    break;
                }
                composer3.N();
                break;
        }
        return unit;
    }
}
