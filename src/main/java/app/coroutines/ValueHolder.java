/*
 * Pairs an atomic reference that starts as null with a snapshot float state that starts at 0, so
 * one value can be swapped atomically and the other observed by snapshot readers.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReference;

import state.FloatState;
import state.SnapshotStates;

public final class ValueHolder {
    public final FloatState fraction;
    public final AtomicReference reference;

    public ValueHolder() {
        this.reference = new AtomicReference(null);
        this.fraction = SnapshotStates.createFloatState(0.0F);
    }
}
