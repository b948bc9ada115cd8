// Stand-in for R8's androidx.lifecycle.Lifecycle.State (an enum): STARTED is the real value.
package androidx.lifecycle;

public final class o_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private o_2() {
    }
}
