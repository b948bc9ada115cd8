// Stand-in for kotlin.jvm.functions.Function4 under a readable library-copy name: the real interface.
package app.sky;

public interface ComposableFunction4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
