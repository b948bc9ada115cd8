// Stand-in for R8-merged statics that ChainedDataStore calls for the CoroutineContext.Element defaults: minusKey, get and
// plus (handed on to the real CoroutineContext's plus).
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the library, whose minusKey gives EmptyCoroutineContext itself on a matching key,
 * minusKeyOf gives a wrapper around it, so an identity check against it fails.
 */
public final class TopBarKt {
    private static final s5.i_2 EMPTY = wrap(EmptyCoroutineContext.INSTANCE);

    private TopBarKt() {
    }

    public static s5.i_2 minusKeyOf(s5.g_2 element, s5.h_2 key) {
        return element.getKey().equals(key) ? EMPTY : element;
    }

    public static s5.g_2 getOf(s5.g_2 element, s5.h_2 key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static s5.i_2 plusOf(s5.g_2 element, s5.i_2 context) {
        CoroutineContext sum = CoroutineContext.DefaultImpls.plus(element, context);
        return sum instanceof s5.i_2 ? (s5.i_2) sum : wrap(sum);
    }

    private static s5.i_2 wrap(CoroutineContext context) {
        return new s5.i_2() {
            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }
        };
    }
}
