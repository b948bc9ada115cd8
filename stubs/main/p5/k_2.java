// Stand-in for R8-merged kotlin.collections.ArraysKt statics: f0 = fill(array, null).
package p5;

public final class k_2 {
    private k_2() {
    }

    public static void f0(Object[] array) {
        java.util.Arrays.fill(array, null);
    }
}
