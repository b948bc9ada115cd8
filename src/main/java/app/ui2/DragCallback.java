package app.ui2;

import l0.y0_2;
import n.z0_2;

public final class DragCallback implements b6.c_2 {

    public final y0_2 state;
    public final r6.c_2 scope;
    public final n.d_2 progressAnim;
    public final n.d_2 widthAnim;
    public final n.d_2 heightAnim;
    public final z0_2 easing;

    @Override
    public final Object invoke(Object obj) {
        d1.c_2 offset = (d1.c_2) obj;
        // Size is read from state on each call rather than captured at construction, so every
        // ScaleEffect gets the value current at that moment.
        long size = ((q2.j_2) state.getValue()).a;
        m6.y_2.o(scope, null, null, new ScaleEffect(progressAnim, size, offset, state, widthAnim, heightAnim, easing, null), 3);
        return o5.c0_2.a;
    }

    public DragCallback(y0_2 state, r6.c_2 scope, n.d_2 progressAnim, n.d_2 widthAnim, n.d_2 heightAnim, z0_2 easing) {
        this.state = state;
        this.scope = scope;
        this.progressAnim = progressAnim;
        this.widthAnim = widthAnim;
        this.heightAnim = heightAnim;
        this.easing = easing;
    }
}
