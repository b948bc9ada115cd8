// Stand-in for R8-merged kotlin.collections statics: d = emptyList().
package p5;

public final class t_2 {
    public static final java.util.List<Object> d = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
