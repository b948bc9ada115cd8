// Stand-in for Compose foundation's interaction source and the collector that counts its interactions.
package app.ui.input

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface InteractionSource {
    val interactions: Flow<Any?>
}

class InteractionCollector(val counter: kotlin.jvm.internal.b0_2, val kind: Int, val node: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.a++
    }
}
