package app.ui2;

import app.ui.support.ComposeUtils;
import n.z0_2;

public final class AnimateZoomCoroutine extends u5.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scopeObj;
    public final n.d_2 scale;
    public final float targetScale;
    public final z0_2 animationSpec;
    public final n.d_2 offsetX;
    public final o5.i_2 targets;
    public final n.d_2 offsetY;

    @Override
    public final s5.d_2 create(Object scopeObj, s5.d_2 continuation) {
        // Each call yields a fresh instance with the same captured values, so invokeSuspend reads
        // its own scopeObj. That scopeObj must be an m6.w_2 by then or the cast throws.
        AnimateZoomCoroutine coroutine = new AnimateZoomCoroutine(scale, targetScale, animationSpec, offsetX, targets, offsetY, continuation);
        coroutine.scopeObj = scopeObj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t5.a_2 coroutineSingletons = t5.a_2.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(result);
        m6.w_2 scope = (m6.w_2) this.scopeObj;
        // Run the three animations side by side
        m6.y_2.o(scope, null, null, new h0.v_2(scale, targetScale, animationSpec, null, 1), 3);
        // Both OffsetAnimations share targets and animationSpec and differ only in their value and
        // final int. targetScale reaches only the first call.
        m6.y_2.o(scope, null, null, new OffsetAnimation(offsetX, targets, animationSpec, null, 0), 3);
        m6.y_2.o(scope, null, null, new OffsetAnimation(offsetY, targets, animationSpec, null, 1), 3);
        // Returns right after the third call; nothing here waits on the three effects.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuation) {
        return ((AnimateZoomCoroutine) this.create(scopeObj, (s5.d_2) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public AnimateZoomCoroutine(n.d_2 scale, float targetScale, z0_2 animationSpec, n.d_2 offsetX, o5.i_2 targets, n.d_2 offsetY, s5.d_2 continuation) {
        super(2, continuation);
        this.scale = scale;
        this.targetScale = targetScale;
        this.animationSpec = animationSpec;
        this.offsetX = offsetX;
        this.targets = targets;
        this.offsetY = offsetY;
    }

}
