// Stand-in for R8's kotlinx.coroutines.CoroutineStart (an enum): UNDISPATCHED is the real value.
package m6;

public final class x_2 {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;

    private x_2() {
    }
}
