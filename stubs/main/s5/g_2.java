// Stand-in for R8's CoroutineContext.Element, whose members R8 renamed (C minusKey, e fold, s get, y plus):
// the real members hand on to them.
package s5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface g_2 extends CoroutineContext.Element, i_2 {
    i_2 C(h_2 key);

    Object e(Object initial, kotlin.jvm.functions.Function2<Object, Object, Object> operation);

    g_2 s(h_2 key);

    i_2 y(i_2 context);

    @Override
    h_2 getKey();

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof h_2 ? C((h_2) key) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) e(initial, (a, b) -> ((Function2<Object, Object, Object>) operation).invoke(a, b));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof h_2 ? (E) s((h_2) key) : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        if (context instanceof i_2) {
            return y((i_2) context);
        }
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}
