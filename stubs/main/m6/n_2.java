// Stand-in for R8's kotlinx.coroutines.CancellableContinuation: the real interface under the R8 name.
package m6;

public interface n_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
}
