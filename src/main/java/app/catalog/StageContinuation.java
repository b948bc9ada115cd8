/*
 * Holds the suspended state of SolveUploader.submit, keeping the stage across suspension;
 * invokeSuspend saves the awaited result, sets the top bit of label and calls submit again with
 * itself.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {
    public SolveUploader stage;
    public Object result;
    public int label;
    public final SolveUploader owner;

    public StageContinuation(SolveUploader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.submit(null, null, this);
    }
}
