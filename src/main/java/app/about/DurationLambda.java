package app.about;

import o5.c0_2;

public final class DurationLambda implements b6.e_2 {
    public final long durationMillis;

    /**
     * The int argument is not stored; only the duration reaches the composable call.
     */
    public DurationLambda(long durationMillis, int i) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Number) obj2).intValue();
        d7.l_2.e(this.durationMillis, composer, l0.d_2.V(7));
        return c0_2.a;
    }
}
