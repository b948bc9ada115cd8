// Stand-in for R8's kotlin.Unit: its field a is the real Unit.
package o5;

public final class c0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private c0_2() {
    }
}
