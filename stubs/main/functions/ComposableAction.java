// Stand-in for kotlin.jvm.functions.Function0 under a readable library-copy name: the real interface (through b6.a_2).
package functions;

public interface ComposableAction extends b6.a_2 {
}
