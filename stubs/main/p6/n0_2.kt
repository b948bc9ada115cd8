// Stand-in for R8's kotlinx.coroutines.flow.MutableStateFlow (m = compareAndSet, l = value setter).
package p6

import kotlinx.coroutines.flow.MutableStateFlow

interface n0_2 : MutableStateFlow<Any?> {
    fun m(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun l(value: Any?) {
        this.value = value
    }
}
