/*
 * Click handler that, by kind, writes FALSE, TRUE or null into the y0_2 state it holds and returns
 * Unit.
 */
package app.ui;

import l0.y0_2;

public final class StateSetters implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final y0_2 state;

    public StateSetters(y0_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Twelve listed kinds write FALSE, six write TRUE and eleven write null; every other kind
        // falls to the default, which also writes FALSE.
        switch (this.kind) {
            case 1:
            case 2:
            case 8:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 25:
            case 26:
            case 28:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 12:
            case 18:
            case 24:
            case 27:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            // For example kind 29, used by ScreenComposables, or any negative kind lands here.
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
