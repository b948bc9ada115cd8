/*
 * Continuation for DrawStyle.execute: invokeSuspend saves the resumed result, sets the top bit of
 * label and calls execute again with this object.
 */
package app.io;

public final class SuspendContinuation extends u5.c_2 {
    public final DrawStyle owner;
    public Object result;
    public kotlinx.coroutines.sync.Semaphore delegate;
    public int label;
    public Object tempValue;

    public SuspendContinuation(DrawStyle owner, u5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
