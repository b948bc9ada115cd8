// Stand-in for R8's CoroutineContext.Key: the real interface under the R8 name.
package s5;

public interface h_2 extends kotlin.coroutines.CoroutineContext.Key<g_2> {
}
