package app.ui2;

import l0.y0_2;

/**
 * The value-change callback of a text field or control: each kind writes the new value into the
 * state it holds.
 */
public final class StateSetterCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final y0_2 state;
    public final int kind;

    public StateSetterCallback(y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
