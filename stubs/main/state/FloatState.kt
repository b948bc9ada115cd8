// Stand-in for Compose's MutableFloatState (readable name the library copies use): the state holder for a float.
package state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.structuralEqualityPolicy

class FloatState(initial: Float) : l0.f1_2<Float>(initial, structuralEqualityPolicy()), MutableFloatState {
    override var floatValue: Float
        get() = value as Float
        set(v) { value = v }
}
