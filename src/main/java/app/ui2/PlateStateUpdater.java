package app.ui2;

import app.calibration.SkyPlateRecord;
import l0.y0_2;

public final class PlateStateUpdater implements kotlin.jvm.functions.Function0<Object> {
    public final y0_2 idState;
    public final y0_2 kindState;
    public final y0_2 nameState;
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
                this.idState.setValue(skyPlateRecord.getId());
                this.kindState.setValue("plate");
                this.nameState.setValue(skyPlateRecord.getName());
                return kotlin.Unit.INSTANCE;
            default:
                SkyPlateRecord skyPlateRecord_ = this.plate;
                this.idState.setValue(skyPlateRecord_.getId());
                this.kindState.setValue("plate");
                this.nameState.setValue(skyPlateRecord_.getName());
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The states map in order to the id, kind and name fields.
     */
    public PlateStateUpdater(SkyPlateRecord skyPlateRecord, y0_2 idState, y0_2 kindState, y0_2 nameState, int branch) {
        this.branch = branch;
        this.plate = skyPlateRecord;
        this.idState = idState;
        this.kindState = kindState;
        this.nameState = nameState;
    }
}
