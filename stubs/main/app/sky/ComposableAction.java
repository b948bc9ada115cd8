// Stand-in for kotlin.jvm.functions.Function0 under a readable library-copy name: the real interface.
package app.sky;

public interface ComposableAction extends kotlin.jvm.functions.Function0<Object> {
}
