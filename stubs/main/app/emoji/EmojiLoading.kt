// Stand-ins for emoji2's EmojiCompat loader, its metadata loader type, listener dispatch and thread factory under the names ResourceHolder uses; no font is loaded off device.
package app.emoji

import android.os.Handler
import android.os.Looper
import app.emojistate.InitCallback
import app.helpers.LoadCallback
import java.util.concurrent.ThreadFactory
import java.util.concurrent.locks.ReentrantReadWriteLock

interface MetadataLoader {
    fun load(callback: LoadCallback)
}

class NamedThreadFactory(val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}

/** Tells [callbacks] the load ended: state 1 is loaded, anything else failed. */
class ListenerDispatcher(val callbacks: List<*>, val loadState: Int, val error: Throwable?) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (loadState == 1) (callback as InitCallback).onInitialized() else (callback as InitCallback).onFailed(error)
        }
    }
}

/** EmojiCompat's states: 0 loading, 1 loaded, 2 failed, 3 not started. */
class EmojiLoader {
    @JvmField val lock: Any = ReentrantReadWriteLock()
    @JvmField var state: Int = 3
    @JvmField val callbacks: MutableCollection<InitCallback> = ArrayList()
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun loadState(): Int = state

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}
