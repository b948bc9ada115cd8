// Stand-in for Compose's remembered coroutine scope holder under its R8 name (d = the scope, as the R8 ContextScope).
package l0

import kotlinx.coroutines.CoroutineScope

class x_2(scope: CoroutineScope) {
    @JvmField
    val d: r6.c_2 = scope as? r6.c_2 ?: r6.c_2(scope.coroutineContext)
}
