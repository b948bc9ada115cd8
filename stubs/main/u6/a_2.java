// Stand-in for R8's kotlinx.coroutines.sync.Mutex: the real interface under the R8 name.
package u6;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
