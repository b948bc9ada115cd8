/*
 * Holds the suspended state of SolveUploader.upload: its fields can carry a name, stage, sky plate
 * record and tag across a suspension, and invokeSuspend feeds the awaited result back into upload.
 */
package app.catalog;

import app.calibration.SkyPlateRecord;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeferredContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public SolveUploader stage;
    public SkyPlateRecord record;
    public String tag;
    public int label;
    public final SolveUploader owner;

    public DeferredContinuation(SolveUploader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Saves the awaited outcome, then sets the top bit of label before re-entering upload with
        // this continuation and null for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.upload(null, null, this);
    }
}
