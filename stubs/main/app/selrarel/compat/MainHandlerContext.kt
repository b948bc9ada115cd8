// Stand-in for kotlinx.coroutines.android's HandlerContext (internal): a dispatcher on the handler's looper.
package app.selrarel.compat

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class MainHandlerContext(@JvmField val handler: Handler) {
    @JvmField
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
