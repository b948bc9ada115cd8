// Stand-in for kotlinx.coroutines' StateFlowImpl, ReadonlyStateFlow and MutableStateFlow() under the names SkyTargetHolder uses; each hands on to the real flow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

class MutableStateFlow<T>(private val delegate: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by delegate {
    /** Sets [value] when the current value is [expected]; a null [expected] sets it always. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, value: T): Boolean =
        if (expected == null) {
            delegate.value = value
            true
        } else {
            delegate.compareAndSet(expected as T, value)
        }
}

class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow

object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))
}
