// Stand-ins for kotlinx.coroutines' MutableStateFlow factory and DataStore's data flow type under the names ResourceHolder uses.
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias StateFlowCell = MutableStateFlow<Any?>

object StateFlows {
    @JvmStatic
    fun create(value: Any?): StateFlowCell = MutableStateFlow(value)
}

interface DataFlow
