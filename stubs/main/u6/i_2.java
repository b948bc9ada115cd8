// Stand-in for R8's kotlinx.coroutines.sync.SemaphoreImpl: hands on to the real Semaphore(permits).
package u6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class i_2 implements kotlinx.coroutines.sync.Semaphore {
    private final Semaphore semaphore;

    public i_2(int permits) {
        // Unlike the library's SemaphoreImpl, which also takes a count of permits already
        // acquired, this stub always starts with none acquired.
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    @Override
    public int getAvailablePermits() {
        return semaphore.getAvailablePermits();
    }

    @Override
    public Object acquire(Continuation<? super Unit> continuation) {
        return semaphore.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return semaphore.tryAcquire();
    }

    @Override
    public void release() {
        semaphore.release();
    }
}
