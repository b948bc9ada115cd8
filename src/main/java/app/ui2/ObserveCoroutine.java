package app.ui2;

import app.ui.support.ComposeUtils;
import n.z0_2;

public final class ObserveCoroutine extends u5.i_2 implements b6.e_2 {

    public Object obj;
    public final n.d_2 animatableValue1;
    public final float targetScale;
    public final z0_2 animationSpec;
    public final n.d_2 animatableValue2;
    public final o5.i_2 targets;
    public final n.d_2 animatableValue3;

    @Override
    public final s5.d_2 create(Object obj, s5.d_2 continuation) {
        // Each call yields a fresh instance with the same captured values, so invokeSuspend reads
        // its own obj. That obj must be an m6.w_2 by then or the cast throws.
        ObserveCoroutine observeCoroutine = new ObserveCoroutine(animatableValue1, targetScale, animationSpec, animatableValue2, targets, animatableValue3, continuation);
        observeCoroutine.obj = obj;
        return observeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t5.a_2 coroutineSingletons = t5.a_2.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(obj);
        m6.w_2 scope = (m6.w_2) this.obj;
        // Run the three animations side by side
        m6.y_2.o(scope, null, null, new h0.v_2(animatableValue1, targetScale, animationSpec, null, 1), 3);
        // Both ReloadEffects share targets and animationSpec and differ only in their value and
        // final int. targetScale reaches only the first call.
        m6.y_2.o(scope, null, null, new ReloadEffect(animatableValue2, targets, animationSpec, null, 0), 3);
        m6.y_2.o(scope, null, null, new ReloadEffect(animatableValue3, targets, animationSpec, null, 1), 3);
        // Returns right after the third call; nothing here waits on the three effects.
        return o5.c0_2.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ObserveCoroutine) this.create(p1, (s5.d_2) p2)).invokeSuspend(o5.c0_2.a);
    }

    public ObserveCoroutine(n.d_2 animatableValue1_, float targetScale_, z0_2 animationSpec_, n.d_2 animatableValue2_, o5.i_2 targets_, n.d_2 animatableValue3_, s5.d_2 continuation) {
        super(2, continuation);
        this.animatableValue1 = animatableValue1_;
        this.targetScale = targetScale_;
        this.animationSpec = animationSpec_;
        this.animatableValue2 = animatableValue2_;
        this.targets = targets_;
        this.animatableValue3 = animatableValue3_;
    }

}
