// Stand-in for R8's kotlin.coroutines.CoroutineContext: the real interface under the R8 name.
package s5;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
