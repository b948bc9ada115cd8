/*
 * Composes one of three screens chosen by kind: 0 calls SkyUiUtils.SettingsScreen, 1 calls
 * SkyUiUtils.AboutSection, and any other value calls UiHelpers.catalogPicker with a localized
 * "Search" heading. Each branch builds two callbacks the same way. Inside an S(key) … q(false)
 * pair it reads J() and keeps that value, unless i() reported a change in a captured input or the
 * value is l0.l_2.a. In that case it builds a new NavigationActions or ActionLambda and passes it
 * to c0(). The callbacks are then handed to the screen call.
 */
package app.ui;

import app.catalog.ActionLambda;
import v4.AppDependencies;
import app.sky.SkyUiUtils;
import strings.AppStrings;
import app.util2.UiHelpers;
import l0.s0_2;

public final class SearchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppDependencies appDependencies;
    /**
     * Fixed per instance; only 0 and 1 have their own branches.
     */
    public final int kind;
    public final v3.a0_2 navController;

    public SearchLambda(AppDependencies appDependencies, v3.a0_2 navController, int kind) {
        this.kind = kind;
        this.appDependencies = appDependencies;
        this.navController = navController;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        int intValue;
        Object rememberedBack;
        Object rememberedAbout;
        Object rememberedAboutBack;
        Object rememberedContact;
        Object rememberedPick;
        Object rememberedSearchBack;
        Object unit = kotlin.Unit.INSTANCE;
        // This is only the l0.l_2.a value that every J() result is compared against by identity.
        s0_2 stateSetPolicy = l0.l_2.a;
        switch (this.kind) {
            case 0:
                l0.p_2 composer = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                // All three branches use the same flag test. With flags whose low two bits are 2
                // (for example 6) and A() returning true, only N() runs; otherwise the screen is
                // composed.
                if ((intValue & 3) != 2 || !composer.A()) {
                    // Each S call gets its own int key and is matched by the q(false) that follows
                    // once the callback is resolved.
                    composer.S(571309337);
                    boolean backChanged = composer.i(navController);
                    // The remembered callbacks are separate locals, so changedObj is never
                    // overwritten in this class; the flags were read into intValue first anyway.
                    rememberedBack = composer.J();
                    if (backChanged || rememberedBack == stateSetPolicy) {
                        // onBack and onAbout differ only in the int passed to NavigationActions: 3
                        // here and 4 below.
                        rememberedBack = new NavigationActions(navController, 3);
                        composer.c0(rememberedBack);
                    }
                    kotlin.jvm.functions.Function0<Object> onBack = (kotlin.jvm.functions.Function0<Object>) rememberedBack;
                    composer.q(false);
                    composer.S(571311403);
                    boolean aboutChanged = composer.i(navController);
                    rememberedAbout = composer.J();
                    if (aboutChanged || rememberedAbout == stateSetPolicy) {
                        rememberedAbout = new NavigationActions(navController, 4);
                        composer.c0(rememberedAbout);
                    }
                    kotlin.jvm.functions.Function0<Object> onAbout = (kotlin.jvm.functions.Function0<Object>) rememberedAbout;
                    composer.q(false);
                    SkyUiUtils.SettingsScreen(appDependencies, onBack, onAbout, composer, 8);
                    break;
                }
                composer.N();
                break;
            case 1:
                l0.p_2 composer2 = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer2.A()) {
                    composer2.S(571318009);
                    boolean aboutBackChanged = composer2.i(navController);
                    rememberedAboutBack = composer2.J();
                    if (aboutBackChanged || rememberedAboutBack == stateSetPolicy) {
                        // The about screen uses codes 5 and 6. Only navController is checked,
                        // because these NavigationActions capture nothing else.
                        rememberedAboutBack = new NavigationActions(navController, 5);
                        composer2.c0(rememberedAboutBack);
                    }
                    kotlin.jvm.functions.Function0<Object> onAboutBack = (kotlin.jvm.functions.Function0<Object>) rememberedAboutBack;
                    composer2.q(false);
                    composer2.S(571320141);
                    boolean contactChanged = composer2.i(navController);
                    rememberedContact = composer2.J();
                    if (contactChanged || rememberedContact == stateSetPolicy) {
                        rememberedContact = new NavigationActions(navController, 6);
                        composer2.c0(rememberedContact);
                    }
                    kotlin.jvm.functions.Function0<Object> onContact = (kotlin.jvm.functions.Function0<Object>) rememberedContact;
                    composer2.q(false);
                    SkyUiUtils.AboutSection(appDependencies, onAboutBack, onContact, composer2, 8);
                    break;
                }
                composer2.N();
                break;
            default:
                l0.p_2 composer3 = (l0.p_2) composerObj;
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer3.A()) {
                    // Computed on every pass through this branch, outside the remembered blocks,
                    // so it follows AppStrings.language each time.
                    String heading = AppStrings.localized("搜索天体", "Search", AppStrings.language);
                    composer3.S(571344535);
                    // The non-short-circuit | calls i() on both inputs every time; with ||, the
                    // appDependencies check would be skipped whenever navController reports a
                    // change.
                    boolean pickChanged = composer3.i(navController) | composer3.i(appDependencies);
                    rememberedPick = composer3.J();
                    if (pickChanged || rememberedPick == stateSetPolicy) {
                        // ActionLambda captures appDependencies as well, which is why both inputs
                        // are checked here.
                        rememberedPick = new ActionLambda(navController, 3, appDependencies);
                        composer3.c0(rememberedPick);
                    }
                    kotlin.jvm.functions.Function1<Object, Object> onPick = (kotlin.jvm.functions.Function1<Object, Object>) rememberedPick;
                    composer3.q(false);
                    composer3.S(571349369);
                    boolean searchBackChanged = composer3.i(navController);
                    rememberedSearchBack = composer3.J();
                    if (searchBackChanged || rememberedSearchBack == stateSetPolicy) {
                        rememberedSearchBack = new NavigationActions(navController, 9);
                        composer3.c0(rememberedSearchBack);
                    }
                    kotlin.jvm.functions.Function0<Object> onSearchBack = (kotlin.jvm.functions.Function0<Object>) rememberedSearchBack;
                    composer3.q(false);
                    // null fills the argument where SelectTargetLambda passes a prompt string, and
                    // onSearchBack serves as the close callback.
                    UiHelpers.catalogPicker(appDependencies, heading, null, onPick, (kotlin.jvm.functions.Function0) onSearchBack, composer3, 8, 4);
                    break;
                }
                composer3.N();
                break;
        }
        // Every branch returns kotlin.Unit.INSTANCE, whatever was drawn.
        return unit;
    }
}
