// Stand-in for kotlin.jvm.functions.Function2 under a readable library-copy name: the real interface (through b6.e_2).
package app.sky;

public interface ComposableFunction2 extends b6.e_2 {
}
