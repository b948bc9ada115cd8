// Stand-in for R8's kotlin.jvm.functions.Function2: the real interface under the R8 name.
package b6;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
