/*
 * Function2 that draws one of two controls, chosen by the constructor. Index 0 calls w2_2.f with
 * the stored Function0 and PhotoDialogComposables.replacePhotoComposable as content. Index 1 calls
 * androidx.compose.material3.a_2.a with whether the stored y0_2 is set. Both branches negate
 * enabled before passing it on, and both can skip drawing on the changed-flag check.
 */
package app.celestial.ui;

import app.util2.UiHelpers;

import i0.w2_2;

import l0.y0_2;

import kotlin.Unit;

public final class ToggleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int index;
    /**
     * Holds a Function0 for index 0 and a y0_2 for index 1. The cast in invoke fails if a branch
     * meets the other type.
     */
    public final Object state;
    public final boolean enabled;

    public ToggleContent(kotlin.jvm.functions.Function0<Object> replacePhotoConfirm, boolean enabled) {
        this.index = 0;
        this.state = replacePhotoConfirm;
        this.enabled = enabled;
    }

    public ToggleContent(boolean enabled, y0_2 state) {
        this.enabled = enabled;
        this.state = state;
        this.index = 1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Object unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                l0.p_2 composer2 = (l0.p_2) composer;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.A()) {
                    composer2.N();
                    break;
                } else {
                    w2_2.f((kotlin.jvm.functions.Function0<Object>) this.state, null, !enabled, null, PhotoDialogComposables.replacePhotoComposable, composer2, 196608, 26);
                    break;
                }
            default:
                l0.p_2 composer3 = (l0.p_2) composer;
                if ((((Number) flags).intValue() & 3) == 2 && composer3.A()) {
                    composer3.N();
                    break;
                } else {
                    androidx.compose.material3.a_2.a(UiHelpers.isSet((y0_2) this.state), null, !enabled, null, composer3, 48, 108);
                    break;
                }
        }
        return unit;
    }
}
