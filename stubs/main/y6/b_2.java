// Stand-in for R8's okhttp3.internal.concurrent.TaskQueue (final): a is the real queue, c = schedule.
package y6;

public final class b_2 {
    public final okhttp3.internal.concurrent.TaskQueue a;

    public b_2(okhttp3.internal.concurrent.TaskQueue queue) {
        this.a = queue;
    }

    public void c(okhttp3.internal.concurrent.Task task, long delayNanos) {
        a.schedule(task, delayNanos);
    }
}
