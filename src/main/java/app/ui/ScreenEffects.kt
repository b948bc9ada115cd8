package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The titled panel's effect on a new title (kind 1): nothing to run beyond showing it. */
class ScreenEffect(private val navigator: v3.a0_2, private val title: l0.y0_2, completion: Any?, private val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = Unit
}

/** The error panel's retry (kind 1): the failure is cleared. */
class ScreenAction(private val navigator: v3.a0_2, private val failure: l0.y0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        failure.value = null
        return Unit
    }
}

/** The error panel's action (kind 1): the value becomes the title and the failure is cleared. */
class ScreenCallback(private val navigator: v3.a0_2, private val title: l0.y0_2, private val failure: l0.y0_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        title.value = value
        failure.value = null
        return Unit
    }
}
