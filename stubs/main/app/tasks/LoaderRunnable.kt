// Stand-in for emoji2's background metadata load task: off device there is no font, so it reports nothing and stops its executor.
package app.tasks

import java.util.concurrent.ThreadPoolExecutor

class LoaderRunnable(val loader: Any, val callback: Any, val executor: ThreadPoolExecutor, val kind: Int) : Runnable {
    override fun run() {
        executor.shutdown()
    }
}
