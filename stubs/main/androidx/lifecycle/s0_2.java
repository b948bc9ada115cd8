// Stand-in for R8's androidx.lifecycle.ViewModel: b = clear.
package androidx.lifecycle;

public abstract class s0_2 extends ViewModel {
    public final void b() {
        clear();
    }
}
