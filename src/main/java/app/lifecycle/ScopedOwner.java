package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner that also hands out a ScopeStore through getStore.
 */
public interface ScopedOwner extends LifecycleOwner {
    ScopeStore getStore();
}
