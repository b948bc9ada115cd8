// Stand-in for R8's kotlinx.coroutines.CoroutineDispatcher: the real base under the R8 name.
package m6;

public abstract class s_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
