// Stand-in for kotlin.jvm.functions.Function3 under a readable library-copy name: the real interface (through b6.f_2).
package app.sky;

public interface ComposableFunction3 extends b6.f_2 {
}
