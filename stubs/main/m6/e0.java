// Stand-in for R8's kotlinx.coroutines.Dispatchers: a is the real IO dispatcher.
package m6;

public final class e0 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getIO();

    private e0() {
    }
}
