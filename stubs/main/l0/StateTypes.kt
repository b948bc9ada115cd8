// Stand-in for Compose's State/MutableState/SnapshotMutableStateImpl under their R8 names (k2_2, y0_2, f1_2).
package l0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** State<T> */
interface k2_2<T> {
    val value: T
}

/** MutableState<T> */
interface y0_2<T> : k2_2<T> {
    override var value: T
}

/** The one state holder: a write that the policy sees as a change schedules a recomposition. */
open class f1_2<T>(initial: T, private val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) : MutableState<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(v) {
            if (policy.equivalent(current, v)) return
            current = v
            androidx.compose.runtime.Snapshots.written()
        }

    /** Sets the value without scheduling a recomposition (rememberUpdatedState during a pass). */
    fun setQuietly(v: T) {
        current = v
    }

    override fun toString() = "MutableState(value=$current)"

    class FloatState(initial: Float) : f1_2<Float>(initial), MutableFloatState {
        override var floatValue: Float
            get() = value
            set(v) { value = v }
    }
}
