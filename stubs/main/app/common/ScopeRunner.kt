// Stand-in for the library block that SuspendTask's default kind starts in a child scope.
package app.common

import kotlinx.coroutines.CoroutineScope

fun interface ScopeRunner {
    fun start(scope: CoroutineScope)
}
