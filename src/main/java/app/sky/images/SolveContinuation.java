package app.sky.images;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UpdateChecker step;
    public final UpdateChecker delegate;

    public SolveContinuation(UpdateChecker uploadFileMultipart, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = uploadFileMultipart;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits, e.g. label 1 becomes 0x80000001
        // (-2147483647).
        this.label |= Integer.MIN_VALUE;
        return this.delegate.checkForUpdate(this);
    }
}
