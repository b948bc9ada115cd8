/*
 * Composes a panel with two actions tied to one moon overlay record. After the entry check, it
 * runs two keyed lookups that each reuse or replace a stored action, then passes both actions to
 * ComposeUtils.ToggleablePanel.
 */
package app.ui2;

import app.calibration.MoonOverlayRecord;
import app.ui.support.ComposeUtils;
import l0.s0_2;
import l0.y0_2;

/**
 * Builds two cached MoonStateUpdater instances from the same record for
 * ComposeUtils.ToggleablePanel. The first uses the rename states with final argument 0. The
 * second uses the delete states with 1.
 */
public final class SplitContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MoonOverlayRecord moonOverlayRecord;
    public final y0_2 renameId;
    public final y0_2 renameKind;
    public final y0_2 renameText;
    public final y0_2 deleteId;
    public final y0_2 deleteKind;
    public final y0_2 deleteName;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // Nothing changed: let the composer skip this group
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        composer.S(-2029477678);
        // A new updater is built when composer.g returns true for the record or composer.J returns
        // the l0.l_2.a value. Otherwise the instance returned by composer.J is reused as is.
        boolean changed = composer.g(this.moonOverlayRecord);
        Object remembered = composer.J();
        s0_2 stateSetPolicy = l0.l_2.a;
        if (changed || remembered == stateSetPolicy) {
            MoonStateUpdater action = new MoonStateUpdater(moonOverlayRecord, renameId, renameKind, renameText, 0);
            // The new instance is handed to composer.c0 before it becomes this call's action.
            composer.c0(action);
            remembered = action;
        }
        kotlin.jvm.functions.Function0<Object> action2 = (kotlin.jvm.functions.Function0<Object>) remembered;
        composer.q(false);
        composer.S(-2029466926);
        boolean changed2 = composer.g(this.moonOverlayRecord);
        Object remembered2 = composer.J();
        // The second lookup checks the same record and the same l0.l_2.a value as the first, but
        // builds an updater bound to the delete states.
        if (changed2 || remembered2 == stateSetPolicy) {
            remembered2 = new MoonStateUpdater(moonOverlayRecord, deleteId, deleteKind, deleteName, 1);
            composer.c0(remembered2);
        }
        composer.q(false);
        kotlin.jvm.functions.Function0<Object> action3 = (kotlin.jvm.functions.Function0<Object>) remembered2;
        // The order matters: ToggleablePanel receives the rename action first and the delete
        // action second.
        ComposeUtils.ToggleablePanel(action2, action3, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    public SplitContent(MoonOverlayRecord moonOverlayRecord, y0_2 renameId, y0_2 renameKind, y0_2 renameText, y0_2 deleteId, y0_2 deleteKind, y0_2 deleteName) {
        this.moonOverlayRecord = moonOverlayRecord;
        this.renameId = renameId;
        this.renameKind = renameKind;
        this.renameText = renameText;
        this.deleteId = deleteId;
        this.deleteKind = deleteKind;
        this.deleteName = deleteName;
    }
}
