package a0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effects: kind 21 = the upload screen's first pass asks focus for the name field
 * (uploadConfirmScreen); kind 27 = the overlay box's touch blocker, which only consumes.
 */
class FocusRequestEffect(private val focusRequester: Any?, private val field: Any?, private val continuation: Any?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    constructor(focusRequester: Any?, continuation: Any?, kind: Int) : this(focusRequester, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { if (kind == 21) (focusRequester as c1.q_2).requestFocus() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
