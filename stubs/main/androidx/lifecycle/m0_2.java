// Stand-in for androidx.lifecycle.LifecycleRegistry (AAR-only), R8-merged with the ViewTreeLifecycleOwner (g, l)
// and ViewTreeViewModelStoreOwner (h) statics: i = currentState, a = addObserver, k = removeObserver.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.quararo.myskypro.cn.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class m0_2 extends Lifecycle {
    /**
     * Held strongly here; LifecycleRegistry keeps its owner through a weak reference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Observed> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class Observed {
        State state;
        final LifecycleEventObserver observer;

        Observed(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public m0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, new Observed(Lifecycling.lifecycleEventObserver(observer), initial));
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * No main-thread check and no rejection of INITIALIZED to DESTROYED, both of which
     * LifecycleRegistry enforces; observers also stay registered after DESTROYED.
     */
    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        state = next;
        sync();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    // brings every observer, one event at a time, to the registry's state
    private void sync() {
        for (LifecycleObserver key : new ArrayList<>(observers.keySet())) {
            Observed observed = observers.get(key);
            while (observed != null && observed.state.compareTo(state) < 0 && observers.get(key) == observed) {
                Event event = Event.Companion.upFrom(observed.state);
                observed.state = event.getTargetState();
                observed.observer.onStateChanged(owner, event);
            }
            while (observed != null && observed.state.compareTo(state) > 0 && observers.get(key) == observed) {
                Event event = Event.Companion.downFrom(observed.state);
                observed.state = event.getTargetState();
                observed.observer.onStateChanged(owner, event);
            }
        }
    }

    public final State i() {
        return getCurrentState();
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void k(LifecycleObserver observer) {
        removeObserver(observer);
    }

    private static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static LifecycleOwner g(View view) {
        return (LifecycleOwner) findTag(view, R.id.view_tree_lifecycle_owner);
    }

    public static void l(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static ViewModelStoreOwner h(View view) {
        return (ViewModelStoreOwner) findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
