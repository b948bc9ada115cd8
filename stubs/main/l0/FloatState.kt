// Stand-in for Compose's MutableFloatState: the state holder for a float.
package l0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.structuralEqualityPolicy

class FloatState(initial: Float) : f1_2<Float>(initial, structuralEqualityPolicy()), MutableFloatState {
    override var floatValue: Float
        get() = value as Float
        set(v) { value = v }
}
