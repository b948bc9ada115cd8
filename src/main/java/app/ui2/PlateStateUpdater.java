package app.ui2;

import app.calibration.SkyPlateRecord;
import l0.y0_2;

public final class PlateStateUpdater implements b6.a_2 {
    public final y0_2 plateField;
    public final y0_2 colorField;
    public final y0_2 labelField;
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
                this.plateField.setValue(skyPlateRecord.getId());
                this.colorField.setValue("plate");
                this.labelField.setValue(skyPlateRecord.getName());
                return o5.c0_2.a;
            default:
                SkyPlateRecord skyPlateRecord_ = this.plate;
                this.plateField.setValue(skyPlateRecord_.getId());
                this.colorField.setValue("plate");
                this.labelField.setValue(skyPlateRecord_.getName());
                return o5.c0_2.a;
        }
    }

    /**
     * The states map in order to the plate, color and label fields.
     */
    public PlateStateUpdater(SkyPlateRecord skyPlateRecord, y0_2 mutableState2, y0_2 mutableState22, y0_2 mutableState23, int i) {
        this.branch = i;
        this.plate = skyPlateRecord;
        this.plateField = mutableState2;
        this.colorField = mutableState22;
        this.labelField = mutableState23;
    }
}
