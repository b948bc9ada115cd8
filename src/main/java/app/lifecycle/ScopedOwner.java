package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner that also hands out a ViewModelStore through getStore.
 */
public interface ScopedOwner extends LifecycleOwner {
    androidx.lifecycle.ViewModelStore getStore();
}
