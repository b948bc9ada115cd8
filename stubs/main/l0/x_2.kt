// Stand-in for Compose's remembered coroutine scope holder under its R8 name (d = the scope).
package l0

import kotlinx.coroutines.CoroutineScope

class x_2(@JvmField val d: CoroutineScope)
