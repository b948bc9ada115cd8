// Stand-in for R8's kotlinx.coroutines.CoroutineScope: the real interface under the R8 name.
package m6;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
