// Stand-in for Compose's SnapshotMutableStateImpl under its R8 name: the one state holder for both spellings; a change schedules a recomposition.
package l0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class f1_2<T> implements MutableState<T>, y0_2, state.MutableState {
    private final SnapshotMutationPolicy<T> policy;
    private volatile T current;

    public f1_2(T initial, SnapshotMutationPolicy<T> policy) {
        this.current = initial;
        this.policy = policy;
    }

    @SuppressWarnings("unchecked")
    public f1_2(T initial) {
        this(initial, (SnapshotMutationPolicy<T>) (Object) s0_2.i);
    }

    @Override
    public T getValue() {
        return current;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (policy.equivalent(current, (T) value)) return;
        current = (T) value;
        androidx.compose.runtime.Snapshots.INSTANCE.written();
    }

    /** Sets the value without scheduling a recomposition (rememberUpdatedState during a pass). */
    public void setQuietly(T value) {
        current = value;
    }

    @Override
    public T component1() {
        return current;
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + current + ")";
    }
}
