// Stand-in for kotlin.jvm.functions.Function3 under a readable library-copy name: the real interface.
package app.sky;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
