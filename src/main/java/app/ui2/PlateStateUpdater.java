package app.ui2;

import app.calibration.SkyPlateRecord;
import l0.y0_2;

public final class PlateStateUpdater implements b6.a_2 {
    public final y0_2 nameState;
    public final y0_2 kindState;
    public final y0_2 textState;
    public final int branch;
    public final SkyPlateRecord plate;

    @Override
    public final Object invoke() {
        // Whatever the branch value, the three states receive the plate's id, the literal
        // "plate" and the plate's name, in that order. A null plate throws before any state
        // changes.
        switch (branch) {
            case 0:
                SkyPlateRecord skyPlateRecord = this.plate;
                this.nameState.setValue(skyPlateRecord.getId());
                this.kindState.setValue("plate");
                this.textState.setValue(skyPlateRecord.getName());
                return o5.c0_2.a;
            default:
                SkyPlateRecord skyPlateRecord_ = this.plate;
                this.nameState.setValue(skyPlateRecord_.getId());
                this.kindState.setValue("plate");
                this.textState.setValue(skyPlateRecord_.getName());
                return o5.c0_2.a;
        }
    }

    /**
     * The states map in order to the name, kind and text fields.
     */
    public PlateStateUpdater(SkyPlateRecord skyPlateRecord, y0_2 nameState, y0_2 kindState, y0_2 textState, int branch) {
        this.branch = branch;
        this.plate = skyPlateRecord;
        this.nameState = nameState;
        this.kindState = kindState;
        this.textState = textState;
    }
}
