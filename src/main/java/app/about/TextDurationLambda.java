package app.about;

import o5.c0_2;

public final class TextDurationLambda implements b6.e_2 {
    public final String text;
    public final long durationMillis;

    /**
     * The int argument is not stored; only the text and the duration reach the composable call.
     */
    public TextDurationLambda(String text, long durationMillis, int i) {
        this.text = text;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Number) obj2).intValue();
        d7.l_2.h(this.text, this.durationMillis, composer, l0.d_2.V(49));
        return c0_2.a;
    }
}
