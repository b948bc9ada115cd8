// Stand-in for R8's kotlinx.coroutines.Job: the real interface under the R8 name.
package m6;

public interface h1_2 extends kotlinx.coroutines.Job {
}
