// Stand-in for R8's kotlinx.coroutines.sync.MutexImpl: the real Mutex interface under the R8 name.
package u6;

public interface c_2 extends a_2 {
}
