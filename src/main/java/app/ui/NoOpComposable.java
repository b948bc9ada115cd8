package app.ui;

/** A composable body that emits nothing; ComposableSingletons.COMPOSABLE_ROOT wraps it. */
public final class NoOpComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final NoOpComposable INSTANCE = new NoOpComposable();

    private NoOpComposable() {
    }

    public final Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
