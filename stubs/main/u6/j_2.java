// Stand-in for R8-merged kotlinx.coroutines.sync statics (a: the semaphore segment size).
package u6;

public final class j_2 {
    public static final int a = 16;

    private j_2() {
    }
}
