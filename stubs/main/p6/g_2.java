// Stand-in for R8's kotlinx.coroutines.flow.FlowCollector, whose emit R8 renamed e: emit hands on to e.
package p6;

import kotlin.coroutines.Continuation;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object e(Object value, s5.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return e(value, s5.d_2.of(continuation));
    }
}
