package app.ui2;

import l0.y0_2;
import n.z0_2;

public final class DoubleTapZoom implements kotlin.jvm.functions.Function1<Object, Object> {

    public final y0_2 sizeState;
    public final r6.c_2 scope;
    public final n.d_2 scale;
    public final n.d_2 offsetX;
    public final n.d_2 offsetY;
    public final z0_2 animationSpec;

    @Override
    public final Object invoke(Object offsetObj) {
        d1.c_2 offset = (d1.c_2) offsetObj;
        // Size is read from sizeState on each call rather than captured at construction, so every
        // ScaleEffect gets the value current at that moment.
        long size = ((q2.j_2) sizeState.getValue()).a;
        m6.y_2.o(scope, null, null, new ScaleEffect(scale, size, offset, sizeState, offsetX, offsetY, animationSpec, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    public DoubleTapZoom(y0_2 sizeState, r6.c_2 scope, n.d_2 scale, n.d_2 offsetX, n.d_2 offsetY, z0_2 animationSpec) {
        this.sizeState = sizeState;
        this.scope = scope;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.animationSpec = animationSpec;
    }
}
