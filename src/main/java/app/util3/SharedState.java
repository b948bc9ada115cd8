/*
 * Abstract holder whose int constant DEFAULT_VALUE is set to zero during class initialization.
 */
package app.util3;

import java.util.WeakHashMap;

public abstract class SharedState {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal<>();
        new WeakHashMap<>(0);
    }
}
