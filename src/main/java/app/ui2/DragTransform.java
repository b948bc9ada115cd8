package app.ui2;

import app.ui.support.StatusBase;
import l0.y0_2;

public final class DragTransform implements b6.g_2 {

    public final n.d_2 animatableValue1;
    public final r6.c_2 cScope;
    public final y0_2 mutableState;
    public final n.d_2 animatableValue2;
    public final n.d_2 animatableValue3;

    public DragTransform(n.d_2 animatableValue1_, r6.c_2 cScope, y0_2 mutableState, n.d_2 animatableValue2_, n.d_2 animatableValue3_) {
        this.animatableValue1 = animatableValue1_;
        this.cScope = cScope;
        this.mutableState = mutableState;
        this.animatableValue2 = animatableValue2_;
        this.animatableValue3 = animatableValue3_;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        float current = ((Number) animatableValue1.d()).floatValue();
        // obj3 must be a Float that multiplies the current scale: 4 times 2 gives 8, clamped to 6,
        // and 1 times 0.5 gives 0.5, raised to 1.
        float v2 = current * ((Float) obj3);
        // Keep the scale between 1x and 6x
        float scale = k7.a_2.p(v2, 1.0F, 6.0F);
        d1.c_2 thisNow = (d1.c_2) obj;
        float thisX = d1.c_2.e(thisNow.a);
        float thisY = d1.c_2.f(thisNow.a);
        d1.c_2 thatNow = (d1.c_2) obj2;
        float thatX = d1.c_2.e(thatNow.a);
        float thatY = d1.c_2.f(thatNow.a);
        // zoomTargets gets the clamped scale, the same value later handed to ZoomAnimation, plus
        // both points' coordinates.
        o5.i_2 startAnim = StatusBase.zoomTargets(this.mutableState, this.animatableValue1, this.animatableValue2, this.animatableValue3, scale, thisX, thisY, thatX, thatY);
        m6.y_2.o(this.cScope, null, m6.x_2.UNDISPATCHED,
                new ZoomAnimation(this.animatableValue1, scale, this.animatableValue2, startAnim, this.animatableValue3, null), 1);
        return o5.c0_2.a;
    }
}
