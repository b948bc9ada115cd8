// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable library-copy name: the real base.
package app.sky;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl2 extends SuspendLambda {

    public ContinuationImpl2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
