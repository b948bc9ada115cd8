// Stand-in for R8's kotlin.coroutines.jvm.internal.ContinuationImpl: the real base under the R8 name.
package u5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements s5.d_2 {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
