// Stand-in for kotlin.jvm.functions.Function2 under a readable library-copy name: the real interface.
package app.sky;

public interface ComposableFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
