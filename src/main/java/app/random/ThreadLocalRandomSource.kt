package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * 以 [ThreadLocalRandom] 作为底层实现的 [e6.a_2]。
 */
class ThreadLocalRandomSource : e6.a_2() {
    /** 返回当前线程的 [ThreadLocalRandom]。 */
    override fun a(): Random = ThreadLocalRandom.current()
}
