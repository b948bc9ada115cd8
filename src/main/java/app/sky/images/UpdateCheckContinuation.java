/*
 * Coroutine continuation for UpdateChecker.checkForUpdate: when resumed it stores the result, sets
 * the high bit of label and calls checkForUpdate again, passing itself.
 */
package app.sky.images;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UpdateChecker step;
    public final UpdateChecker delegate;

    public UpdateCheckContinuation(UpdateChecker checker, ContinuationImpl completion) {
        super(completion);
        this.delegate = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.checkForUpdate(this);
    }
}
