// Stand-in for R8's kotlinx.coroutines.internal.ScopeCoroutine: the real class, S = makeCompletingOnce.
package r6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class p_2 extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {

    public p_2(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public final Object S(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }
}
