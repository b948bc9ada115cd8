// Stand-in for activity-compose's ActivityResultLauncherHolder: the registered launcher, set while registered.
package c;

import androidx.activity.result.ActivityResultLauncher;

public final class a_2 {
    public ActivityResultLauncher<Object> a;

    /**
     * Takes no options argument, unlike the activity-compose holder's launch(input, options).
     */
    public void launch(Object input) {
        ActivityResultLauncher<Object> launcher = a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        ActivityResultLauncher<Object> launcher = a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
