/*
 * Function0 that publishes the target's id as the chosen name each time it runs, and returns Unit.
 */
package app.celestial.ui;

import app.calibration.SolarSystemTarget;

import l0.y0_2;

import kotlin.Unit;

public final class NameChangeAction implements kotlin.jvm.functions.Function0<Object> {
    public final boolean useState;
    public final SolarSystemTarget target;
    public final kotlin.jvm.functions.Function1<Object, Object> onNameChanged;
    public final y0_2 nameState;

    public NameChangeAction(boolean useState, SolarSystemTarget target, kotlin.jvm.functions.Function1<Object, Object> onNameChanged, y0_2 nameState) {
        this.useState = useState;
        this.target = target;
        this.onNameChanged = onNameChanged;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        // useState is fixed at construction, so an instance always sends the id to the same place:
        // into nameState when true, or through onNameChanged when false, never both.
        if (this.useState) {
            this.nameState.setValue(this.target.getId());
        } else {
            this.onNameChanged.invoke(this.target.getId());
        }
        return Unit.INSTANCE;
    }
}
