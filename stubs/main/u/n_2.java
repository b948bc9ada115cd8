// Stand-in for an R8 string-concatenation outline: a(x, y, p, q) = p + x + q + y.
package u;

public final class n_2 {
    private n_2() {
    }

    public static String a(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
