package app.ui2;

import app.calibration.MoonOverlayRecord;
import app.ui.support.ComposeUtils;
import l0.s0_2;
import l0.y0_2;

/**
 * Builds two cached LoadProfileAction instances from the same record for
 * ComposeUtils.ToggleablePanel. The first uses states 2, 22 and 23 with final argument 0. The
 * second uses 24, 25 and 26 with 1.
 */
public final class SplitContent implements b6.e_2 {

    public final MoonOverlayRecord moonOverlayRecord;
    public final y0_2 mutableState2;
    public final y0_2 mutableState22;
    public final y0_2 mutableState23;
    public final y0_2 mutableState24;
    public final y0_2 mutableState25;
    public final y0_2 mutableState26;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        // Nothing changed: let the composer skip this group
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.N();
            return o5.c0_2.a;
        }
        composer.S(-2029477678);
        boolean changed = composer.g(this.moonOverlayRecord);
        Object remembered = composer.J();
        s0_2 stateSetPolicy = l0.l_2.a;
        // The action is rebuilt only when g reports a changed record or J returns the l0.l_2.a
        // marker. Replacing only the mutable states keeps the old action.
        if (changed || remembered == stateSetPolicy) {
            LoadProfileAction action = new LoadProfileAction(moonOverlayRecord, mutableState2, mutableState22, mutableState23, 0);
            composer.c0(action);
            remembered = action;
        }
        b6.a_2 action2 = (b6.a_2) remembered;
        composer.q(false);
        composer.S(-2029466926);
        boolean changed2 = composer.g(this.moonOverlayRecord);
        Object remembered2 = composer.J();
        if (changed2 || remembered2 == stateSetPolicy) {
            remembered2 = new LoadProfileAction(moonOverlayRecord, mutableState24, mutableState25, mutableState26, 1);
            composer.c0(remembered2);
        }
        composer.q(false);
        b6.a_2 action3 = (b6.a_2) remembered2;
        ComposeUtils.ToggleablePanel(action2, action3, composer, 0);
        return o5.c0_2.a;
    }

    public SplitContent(MoonOverlayRecord moonOverlayRecord, y0_2 mutableState2, y0_2 mutableState22, y0_2 mutableState23, y0_2 mutableState24, y0_2 mutableState25, y0_2 mutableState26) {
        this.moonOverlayRecord = moonOverlayRecord;
        this.mutableState2 = mutableState2;
        this.mutableState22 = mutableState22;
        this.mutableState23 = mutableState23;
        this.mutableState24 = mutableState24;
        this.mutableState25 = mutableState25;
        this.mutableState26 = mutableState26;
    }
}
