// Stand-in for R8's kotlin.jvm.functions.Function0: the real interface under the R8 name.
package b6;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, o5.f_2 {
}
