/*
 * Creates Handlers for a given Looper and prefers asynchronous ones. From API 28 it reflects the
 * static Handler.createAsync. Below that it reflects the three-argument constructor with async set
 * to true, and falls back to a plain Handler when that constructor does not exist. Object
 * initialisation also attempts to build a MainHandlerContext on the main looper.
 */
package app.selrarel.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {
    const val DEFAULT_FLAGS = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Create the main-thread context eagerly; a failure is swallowed and the result is not kept
        runCatching { MainHandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // The receiver is null because createAsync is static; reflection failures on this path
            // are not caught.
            return method.invoke(null, looper) as Handler
        }

        return try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )

            constructor.newInstance(
                looper,
                null,
                true
            )
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
