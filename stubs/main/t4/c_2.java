// Stand-in for the image loader's lifecycle observer that resumes a waiting continuation once the lifecycle starts.
package t4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class c_2 implements androidx.lifecycle.LifecycleEventObserver {
    private final kotlinx.coroutines.CancellableContinuation<Object> continuation;

    public c_2(kotlinx.coroutines.CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
