/*
 * Holds the suspended state of SolveUploader.runSolve, with fields for a checksum, an upload id
 * and the stage; invokeSuspend stores the awaited result and re-enters runSolve with itself.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdContinuation extends ContinuationImpl {
    public String checksum;
    public String uploadId;
    public SolveUploader stage;
    public Object result;
    public int label;
    public final SolveUploader owner;

    public IdContinuation(SolveUploader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set before this call, and the false and null arguments stand in
        // for the saved fields.
        return SolveUploader.runSolve(owner, null, false, this);
    }
}
