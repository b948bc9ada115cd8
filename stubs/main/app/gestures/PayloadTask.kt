// Stand-in for the two screen-transition animation blocks (kinds 1 and 2) that catalog.SuspendTask kind 4
// launches; no animation runs here, so each block ends at once.
package app.gestures

import kotlinx.coroutines.CoroutineScope

class PayloadTask(val transitions: ScreenTransitions, val target: Any?, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
