// Stand-in for R8's kotlin.coroutines.jvm.internal.SuspendLambda: the real base under the R8 name;
// the real create(value, completion) hands on to the app's create(value, s5.d_2).
package u5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements s5.d_2 {

    public i_2(int arity, s5.d_2 completion) {
        super(arity, completion);
    }

    public s5.d_2 create(Object value, s5.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, s5.d_2.of(completion));
    }
}
