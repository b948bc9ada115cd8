/*
 * Composable callback that passes its stored text and duration, with the composer, to d7.l_2.h and
 * ignores the flags argument.
 */
package app.about;

import kotlin.Unit;

public final class TextDurationLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final long durationMillis;

    /**
     * The int argument is not kept.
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
        return Unit.INSTANCE;
    }
}
