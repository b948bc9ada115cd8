// Stand-in for R8's kotlinx.coroutines.channels.SendChannel (i = trySend).
package o6;

public interface c_2 extends kotlinx.coroutines.channels.SendChannel<Object> {
    Object i(Object element);
}
