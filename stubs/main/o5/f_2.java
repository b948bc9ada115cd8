// Stand-in for R8's kotlin.Function marker: the real interface under the R8 name.
package o5;

public interface f_2 extends kotlin.Function<Object> {
}
