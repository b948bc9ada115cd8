/*
 * Composable lambdas for small dialog and settings pieces, each bound to one y0_2 state. Most
 * kinds draw a w2_2.i button whose click handler is a StateSetters built once and then reused from
 * the composer, so the button writes null or FALSE into the state. Kind 2 edits the state's String
 * in a g4_2.a field, and kinds 4 and 8 only show text. Every body first checks the skip condition
 * from changedObj and A(), and the branches that cache a handler do that work between an S call
 * and q(false).
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import i0.f5_2;
import i0.g4_2;
import i0.g5_2;
import i0.s7;
import i0.w2_2;

import l0.s0_2;
import l0.y0_2;

import strings.AppStrings;

/**
 * Each instance renders one of eleven bodies chosen by kind: kinds 0 to 9 pick a case, and every
 * other value, including negatives, falls to the default branch. All branches use the one state
 * passed in and return Unit.
 */
public final class ScreenComposables implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final y0_2 state;

    public ScreenComposables(y0_2 settingsState, int kind) {
        this.kind = kind;
        this.state = settingsState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // This is the sentinel compared with each J() result below. Only a match makes a branch
        // build a new handler and pass it to c0.
        s0_2 empty = l0.l_2.a;
        Object unit = kotlin.Unit.INSTANCE;
        // Kinds 2 and 4 cast this state's value to String, while the button kinds have it
        // overwritten with null or FALSE, so the value type it must hold depends on the kind it is
        // built with.
        y0_2 modelState = this.state;
        switch (kind) {
            case 0:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    // The body is skipped only when the low two bits of changedObj equal 2 and A()
                    // returns true. For example, changedObj = 6 gives 6 & 3 = 2 and may skip, while
                    // changedObj = 7 gives 3 and always renders.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        // On a skipped pass N() is the only call, so nothing is drawn or cached.
                        composer.N();
                    } else {
                        composer.S(-552642226);
                        // When J() returns anything other than the sentinel, that object is cast
                        // to Function0 and used as is, so a new StateSetters is built only on a
                        // call that sees the sentinel.
                        Object cached = composer.J();
                        if (cached == empty) {
                            // StateSetters kind 3 writes null into the state, so this button
                            // clears it.
                            cached = new StateSetters(modelState, 3);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        // q(false) comes before w2_2.i, so the button is drawn after the S and q
                        // pair; the later button branches keep this order.
                        composer.q(false);
                        // The trailing 805306374 and 510 are the same in every button branch; only
                        // the handler and the content composable differ.
                        w2_2.i(onClick, null, false, null, null, null, ComposableSingletons.UPDATE_ACTION, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    // Same skip test as kind 0 with the operands swapped, since 3 & x equals x &
                    // 3.
                    if ((3 & ((Number) changedObj).intValue()) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        composer.S(1272464633);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // StateSetters kind 9 also writes null. Besides that and the S key,
                            // this differs from kind 0 only in drawing buttonStyle in place of
                            // UPDATE_ACTION.
                            cached = new StateSetters(modelState, 9);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        composer.q(false);
                        w2_2.i(onClick, null, false, null, null, null, app.ui2.ComposableSingletons.buttonStyle, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((3 & ((Number) changedObj).intValue()) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        // The cast requires the state to hold a String or null. The field fills
                        // the available space and uses the theme shape read through g5_2.a, the
                        // same lookup AppStyles.ContentBlock uses.
                        String value = (String) modelState.getValue();
                        x.d_2 shape = ((f5_2) composer.l(g5_2.a)).e;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                        composer.S(1272443257);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // This branch caches a value-change callback (Function1) built with kind
                            // 1, rather than a click handler.
                            cached = new app.ui2.StateSetterCallback(modelState, 1);
                            composer.c0(cached);
                        }
                        // The cast here is to Function1, so whatever J() returns at this position
                        // must take one argument.
                        kotlin.jvm.functions.Function1<Object, Object> onValueChange = (kotlin.jvm.functions.Function1<Object, Object>) cached;
                        composer.q(false);
                        // value is read from the state again on each render, while onValueChange
                        // is the cached callback, so each render shows what the state holds at
                        // that moment.
                        g4_2.a(value, onValueChange, fillMaxSize, false, null, app.ui2.ComposableSingletons.footerStyle, null, null, null, null, null, true, 0, 0, shape, null,
                                composer, 1573296, 12582912, 6160312);
                    }
                    return unit;
                }
            case 3:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        composer.S(1272500121);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // StateSetters kind 10 writes null.
                            cached = new StateSetters(modelState, 10);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        composer.q(false);
                        w2_2.i(onClick, null, false, null, null, null, app.ui2.ComposableSingletons.errorStyle, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 4:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        // No handler is cached here, so this branch has no S and q(false) pair.
                        // The state's String is mapped through AppStrings.INSTANCE.nameOf before
                        // being shown.
                        s7.b(AppStrings.INSTANCE.nameOf((String) modelState.getValue()), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        composer.S(519782015);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // StateSetters kind 17 writes FALSE rather than null, unlike the
                            // handlers of kinds 0, 1 and 3 of this class.
                            cached = new StateSetters(modelState, 17);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        composer.q(false);
                        w2_2.i(onClick, null, false, null, null, null, app.settings2.ComposableSingletons.closeLabel, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 6:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((3 & ((Number) changedObj).intValue()) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        composer.S(-597497023);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // StateSetters kind 18 writes null. Kinds 5 and 6 draw the same kind
                            // of button with closeLabel and cancelLabel contents.
                            cached = new StateSetters(modelState, 18);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        composer.q(false);
                        w2_2.i(onClick, null, false, null, null, null, app.settings2.ComposableSingletons.cancelLabel, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 7:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        composer.S(619810850);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // StateSetters kind 27 writes null. Kinds 7, 9 and the default draw
                            // PhotoDialogComposables contents, with handlers of kinds 27, 28 and
                            // 29.
                            cached = new StateSetters(modelState, 27);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        composer.q(false);
                        w2_2.i(onClick, null, false, null, null, null, app.celestial.ui.PhotoDialogComposables.variant0Composable, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 8:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        String message;
                        // UiHelpers.isSet(modelState) decides which notice is shown. Each notice
                        // is then chosen by language through AppStrings.pick, and both go to the
                        // same s7.b call.
                        if (app.util2.UiHelpers.isSet(modelState)) {
                            message = AppStrings.pick(
                                    "\u5f00\u542f\u5728\u7ebf\u89e3\u6790\u65f6\uff0c\u8fd9\u5f20\u661f\u7a7a\u7167\u7247\u4f1a\u7ecf\u52a0\u5bc6\u8fde\u63a5\u53d1\u5230 Astrometry.net \u505a\u661f\u70b9\u5339\u914d\u3002\u5b8c\u6210\u540e\u53ef\u5728\u76f8\u518c\u67e5\u770b\u89e3\u6790\u60c5\u51b5\u3002",
                                    "With online solving on, this sky photo is sent over an encrypted connection to Astrometry.net for plate matching. Check solve status in the photo library.",
                                    AppStrings.language);
                        } else {
                            message = AppStrings.pick(
                                    "\u786e\u8ba4\u540e\u9009\u62e9\u5929\u4f53\u4f4d\u7f6e\uff0c\u628a\u4f5c\u54c1\u8d34\u5230\u5929\u7403\u4e0a\u3002",
                                    "After you confirm, choose a sky position to pin this photo.", AppStrings.language);
                        }
                        // The same trailing 0, 0 and 131070 are passed here as in kind 4, with the
                        // message as the only varying argument.
                        s7.b(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((3 & ((Number) changedObj).intValue()) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        composer.S(-2024939453);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // StateSetters kind 28 writes FALSE.
                            cached = new StateSetters(modelState, 28);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        composer.q(false);
                        w2_2.i(onClick, null, false, null, null, null, app.celestial.ui.PhotoDialogComposables.variant2Composable, composer, 805306374, 510);
                    }
                    return unit;
                }
            default:
                {
                    l0.p_2 composer = (l0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        composer.S(-2024919325);
                        Object cached = composer.J();
                        if (cached == empty) {
                            // Kind 29 is not listed in StateSetters, so it takes that class's
                            // default branch and writes FALSE.
                            cached = new StateSetters(modelState, 29);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0<Object> onClick = (kotlin.jvm.functions.Function0<Object>) cached;
                        composer.q(false);
                        w2_2.i(onClick, null, false, null, null, null, app.celestial.ui.PhotoDialogComposables.solveOnlineUploadComposable, composer, 805306374, 510);
                    }
                    return unit;
                }
        }
    }
}
