package app.ui2;

import app.ui.support.StatusBase;
import l0.y0_2;

public final class DragTransform implements b6.g_2 {

    public final n.d_2 scaleValue;
    public final r6.c_2 scope;
    public final y0_2 sizeState;
    public final n.d_2 offsetX;
    public final n.d_2 offsetY;

    public DragTransform(n.d_2 scaleValue, r6.c_2 scope, y0_2 sizeState, n.d_2 offsetX, n.d_2 offsetY) {
        this.scaleValue = scaleValue;
        this.scope = scope;
        this.sizeState = sizeState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object d(Object centroidObj, Object panObj, Object zoomObj, Object rotationObj) {
        float current = ((Number) scaleValue.d()).floatValue();
        // zoomObj must be a Float that multiplies the current scale: 4 times 2 gives 8, clamped to 6,
        // and 1 times 0.5 gives 0.5, raised to 1.
        float requested = current * ((Float) zoomObj);
        // Keep the scale between 1x and 6x
        float scale = k7.a_2.p(requested, 1.0F, 6.0F);
        d1.c_2 centroid = (d1.c_2) centroidObj;
        float centroidX = d1.c_2.e(centroid.a);
        float centroidY = d1.c_2.f(centroid.a);
        d1.c_2 pan = (d1.c_2) panObj;
        float panX = d1.c_2.e(pan.a);
        float panY = d1.c_2.f(pan.a);
        // zoomTargets gets the clamped scale, the same value later handed to ZoomAnimation, plus
        // the centroid and pan coordinates.
        o5.i_2 targets = StatusBase.zoomTargets(this.sizeState, this.scaleValue, this.offsetX, this.offsetY, scale, centroidX, centroidY, panX, panY);
        m6.y_2.o(this.scope, null, m6.x_2.UNDISPATCHED,
                new ZoomAnimation(this.scaleValue, scale, this.offsetX, targets, this.offsetY, null), 1);
        return kotlin.Unit.INSTANCE;
    }
}
