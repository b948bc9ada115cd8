// Stand-in for an R8-merged stdlib holder: a_3 is the lower-case hex digit table.
package j7;

public final class b_2 {
    public static final char[] a_3 = "0123456789abcdef".toCharArray();

    private b_2() {
    }
}
