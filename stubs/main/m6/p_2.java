// Stand-in for R8's kotlinx.coroutines.CompletedExceptionally: the real class, a is the cause.
package m6;

public class p_2 extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public p_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
