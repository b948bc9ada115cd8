package app.ui;

/** A composable body that emits nothing; ComposableSingletons.COMPOSABLE_ROOT wraps it. */
public final class NoOpComposable implements b6.e_2 {
    public static final NoOpComposable INSTANCE = new NoOpComposable();

    private NoOpComposable() {
    }

    public final Object invoke(Object composer, Object changed) {
        return o5.c0_2.a;
    }
}
