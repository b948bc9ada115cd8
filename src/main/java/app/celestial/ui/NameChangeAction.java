package app.celestial.ui;

import app.calibration.SolarSystemTarget;

import l0.y0_2;

import o5.c0_2;

public final class NameChangeAction implements b6.a_2 {
    public final boolean useState;
    public final SolarSystemTarget name;
    public final b6.c_2 onNameChanged;
    public final y0_2 nameState;

    public NameChangeAction(boolean z, SolarSystemTarget solarSystemTarget, b6.c_2 drawBlock, y0_2 mutableState2) {
        this.useState = z;
        this.name = solarSystemTarget;
        this.onNameChanged = drawBlock;
        this.nameState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Exactly one path runs: the id is stored in the state when useState is true, and the
        // callback is invoked otherwise.
        if (this.useState) {
            this.nameState.setValue(this.name.getId());
        } else {
            this.onNameChanged.invoke(this.name.getId());
        }
        return c0_2.a;
    }
}
