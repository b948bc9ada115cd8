// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (AAR-only): launches through the launcher
// its holder got from the registry.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;

public class ManagedActivityResultLauncher<I, O> extends ActivityResultLauncher<I> {
    public final c.a_2 holder;

    public ManagedActivityResultLauncher(c.a_2 holder) {
        this.holder = holder;
    }

    @Override
    public void launch(I input) {
        holder.launch(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
