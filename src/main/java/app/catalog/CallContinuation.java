package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link SkyStore#sendCommands}: records the result, sets the
 * resume flag and re-enters the suspending call.
 */
public final class CallContinuation extends ContinuationImpl {
    public final SkyStore owner;
    public int label;
    public Object result;

    public CallContinuation(SkyStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so sendCommands continues with this continuation instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.sendCommands(null, null, null, null, this);
    }
}
