// Stand-in for kotlinx.coroutines' Mutex in the call form PurchaseSuspendLambda kind 17 uses (lock with an explicit continuation).
package app.sync

import kotlin.coroutines.Continuation

interface Mutex2 {
    fun lock(continuation: Continuation<Any?>): Any?
    fun unlock(owner: Any?)
}
