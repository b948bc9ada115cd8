// Stand-in for R8's kotlinx.coroutines.flow.Flow: the real interface under the R8 name.
package p6;

public interface f_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
