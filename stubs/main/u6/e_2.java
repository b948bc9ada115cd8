// Stand-in for R8's kotlinx.coroutines.sync.Semaphore: the real interface under the R8 name.
package u6;

public interface e_2 extends kotlinx.coroutines.sync.Semaphore {
}
