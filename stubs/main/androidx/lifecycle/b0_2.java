// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AAR-only): l is the instance, i its registry, which
// follows the app's activities (ComponentActivity b.n_2 reports start/resume/pause/stop).
package androidx.lifecycle;

public final class b0_2 implements LifecycleOwner {
    public static final b0_2 l = new b0_2();

    public final m0_2 i = new m0_2(this);
    private int started;
    private int resumed;

    private b0_2() {
        i.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return i;
    }

    public void activityStarted() {
        if (++started == 1) {
            i.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityResumed() {
        if (++resumed == 1) {
            i.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    /**
     * ON_PAUSE and ON_STOP go out at once here; ProcessLifecycleOwner posts them after a short
     * delay.
     */
    public void activityPaused() {
        if (resumed > 0 && --resumed == 0) {
            i.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public void activityStopped() {
        if (started > 0 && --started == 0) {
            i.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
