/*
 * Composable callback that passes its stored duration and the composer to d7.l_2.e, ignoring the
 * flags argument.
 */
package app.about;

import kotlin.Unit;

public final class DurationLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long durationMillis;

    /**
     * The int argument is not stored.
     */
    public DurationLambda(long durationMillis, int i) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Number) obj2).intValue();
        d7.l_2.e(this.durationMillis, composer, l0.d_2.V(7));
        return Unit.INSTANCE;
    }
}
