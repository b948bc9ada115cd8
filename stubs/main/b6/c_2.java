// Stand-in for R8's kotlin.jvm.functions.Function1: the real interface under the R8 name.
package b6;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
