// Stand-in for R8's kotlin.jvm.functions.Function3: the real interface under the R8 name.
package b6;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
